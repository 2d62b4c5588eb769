/*
 * Immutable description of one game system as it is offered for setup. It holds the system's short
 * key, full name, ROM count and folder, its candidate emulators, a files list, and the same BIOS
 * fields that BiosHint carries. Alias getters expose the same values under other names, and equals
 * and hashCode cover all nine fields.
 */
package app.emulation;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SystemOption {
    public final String systemName;
    public final String systemFullName;
    public final int romCount;
    public final String romPath;
    public final List<EmuOption> emulators;
    public final List<String> files;
    public final boolean requiresBios;
    public final String autoInstallable;
    public final String biosGuideSlug;

    /**
     * Five arguments throw when null: systemName, systemFullName, romPath, files and
     * autoInstallable. emulators is not checked here, but hashCode calls its hashCode, so it must
     * be non-null when hashed. biosGuideSlug alone may stay null.
     */
    public SystemOption(String systemName, String systemFullName, int romCount, String romPath, List emulators, List files, boolean requiresBios, String autoInstallable, String biosGuideSlug) {
        Intrinsics.checkNotNullParameter(systemName, "systemName");
        Intrinsics.checkNotNullParameter(systemFullName, "systemFullName");
        Intrinsics.checkNotNullParameter(romPath, "romPath");
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(autoInstallable, "autoInstallable");
        this.systemName = systemName;
        this.systemFullName = systemFullName;
        this.romCount = romCount;
        this.romPath = romPath;
        this.emulators = emulators;
        this.files = files;
        this.requiresBios = requiresBios;
        this.autoInstallable = autoInstallable;
        this.biosGuideSlug = biosGuideSlug;
    }

    // Kotlin callers read the key as key or system, the label as name, the ROM folder as path.
    public final String getKey() {
        return systemName;
    }

    public final String getSystem() {
        return systemName;
    }

    public final String getName() {
        return systemFullName;
    }

    public final int getCount() {
        return romCount;
    }

    public final String getPath() {
        return romPath;
    }

    /**
     * This may return null, because biosGuideSlug is never null-checked.
     */
    public final String getGuideSlug() {
        return biosGuideSlug;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SystemOption)) return false;
        SystemOption that = (SystemOption) other;
        if (!Intrinsics.areEqual(this.systemName, that.systemName)) return false;
        if (!Intrinsics.areEqual(this.systemFullName, that.systemFullName)) return false;
        if (this.romCount != that.romCount) return false;
        if (!Intrinsics.areEqual(this.romPath, that.romPath)) return false;
        // Emulator lists are equal only when they hold the same EmuOption entries in the same
        // order, and EmuOption equality includes its mutable isRecommended flag.
        if (!Intrinsics.areEqual(this.emulators, that.emulators)) return false;
        if (!Intrinsics.areEqual(this.files, that.files)) return false;
        if (this.requiresBios != that.requiresBios) return false;
        if (!Intrinsics.areEqual(this.autoInstallable, that.autoInstallable)) return false;
        return Intrinsics.areEqual(this.biosGuideSlug, that.biosGuideSlug);
    }

    @Override
    public final int hashCode() {
        int result = systemName.hashCode();
        result = result * 31 + systemFullName.hashCode();
        // romCount is added as its own int value, since an int's hash is the int itself.
        result = result * 31 + romCount;
        result = result * 31 + romPath.hashCode();
        result = result * 31 + emulators.hashCode();
        result = result * 31 + files.hashCode();
        // Booleans are hashed the same way as Boolean.hashCode, with 1231 for true and 1237 for
        // false.
        result = result * 31 + (requiresBios ? 1231 : 1237);
        result = result * 31 + autoInstallable.hashCode();
        return result * 31 + (biosGuideSlug == null ? 0 : biosGuideSlug.hashCode());
    }

    @Override
    public final String toString() {
        return "SystemOption(systemName=" + systemName + ", systemFullName=" + systemFullName + ", romCount=" + romCount + ", romPath=" + romPath + ", emulators=" + emulators + ", files=" + files + ", requiresBios=" + requiresBios + ", autoInstallable=" + autoInstallable + ", biosGuideSlug=" + biosGuideSlug + ")";
    }
}
