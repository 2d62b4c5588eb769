/*
 * Process-wide settings held in static volatile fields, so a write on one thread is seen by
 * readers on other threads without locking. All of the class's state is static. loadConfig
 * overwrites the three RetroArch fields from a status object, and getSystemDir reads one of them.
 */
package app.emulation;

import collections.EmptySet;
import collections.EmptyValue;
import json.JsonObject;

import java.util.Set;

public abstract class EmulationConfig {
    public static volatile String coreDir = "";
    public static volatile String systemDir = "";
    public static volatile boolean cfgFound;

    /**
     * These fields start as shared empty placeholders until something assigns real values.
     */
    public static volatile Set selectedPackages = EmptySet.INSTANCE;
    public static volatile SetupMode setupMode = SetupMode.EASY;
    public static volatile String deviceId = "";
    public static volatile Object recommendedOverrides = EmptyValue.INSTANCE;
    public static volatile String romsDir = "";

    public static volatile String emulationDir = "/storage/emulated/0/Emulation";
    public static volatile String esDeDir = "/storage/emulated/0/ES-DE";
    public static volatile String esDeTreeUri = "";
    public static volatile String romsJson = "";
    public static volatile String biosJson = "";

    // Only the directory paths and the cfg flag are kept from the status.
    public static void loadConfig(JsonObject status) {
        // Each field is volatile on its own, so another thread may see some of these three writes
        // before the others.
        coreDir = status.optString("core_dir", "");
        systemDir = status.optString("system_dir", "");
        cfgFound = status.optBoolean("cfg_found", false);
    }

    // Falls back to the default RetroArch system folder when no path is set.
    public static String getSystemDir() {
        String path = systemDir;
        // An empty string counts as unset. For example, "" yields the fallback, while any
        // non-empty path is returned unchanged.
        String validPath = path.length() > 0 ? path : null;
        return validPath != null ? validPath : "/storage/emulated/0/RetroArch/system";
    }
}
