/*
 * Immutable pair of an emulator core's display name and a list of system names, with equality and
 * hashing over both.
 */
package app.emulation;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EmuCoreInfo {
    public final String displayName;
    public final List<String> systems;

    /**
     * The list is stored as given, so equality and hashing follow whatever it contains when they
     * run.
     */
    public EmuCoreInfo(String displayName, List systems) {
        this.displayName = displayName;
        this.systems = systems;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmuCoreInfo)) return false;
        EmuCoreInfo that = (EmuCoreInfo) other;
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) return false;
        return Intrinsics.areEqual(this.systems, that.systems);
    }

    @Override
    public final int hashCode() {
        // A List's hashCode combines its element hashes in order, so lists holding the same
        // strings in the same order hash alike.
        int result = displayName.hashCode();
        return result * 31 + systems.hashCode();
    }

    @Override
    public final String toString() {
        return "EmuCoreInfo(displayName=" + displayName + ", systems=" + systems + ")";
    }
}
