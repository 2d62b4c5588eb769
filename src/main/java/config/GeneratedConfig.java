/*
 * Keeps three of the ScanResult constructor arguments a second time under other names: content is
 * guide, systemCount is systemsCount, and notes is the same warnings list object, not a copy.
 */
package config;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The es-config result as the result screen reads it: content is the guide, systemCount the
 * systems count and notes the warnings of the same devices.ScanResult.
 */
public class GeneratedConfig extends devices.ScanResult {
    public final String content;
    public final int systemCount;
    public final ArrayList notes;

    public GeneratedConfig(String userHash, LinkedHashMap files, int systemsCount, ArrayList warnings, String guide) {
        super(userHash, files, systemsCount, warnings, guide);
        this.content = guide;
        this.systemCount = systemsCount;
        this.notes = warnings;
    }
}
