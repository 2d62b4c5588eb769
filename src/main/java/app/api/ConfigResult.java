/*
 * Adds no state or behaviour: the constructor hands all five values to the parent unchanged, and
 * the raw map and list types stay unchecked.
 */
package app.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** The es-config result built by ScanViewModel.sendConfig; the same object the result screen reads. */
public final class ConfigResult extends config.GeneratedConfig {
    public ConfigResult(String userHash, LinkedHashMap files, int systemsCount, ArrayList warnings, String guide) {
        super(userHash, files, systemsCount, warnings, guide);
    }
}
