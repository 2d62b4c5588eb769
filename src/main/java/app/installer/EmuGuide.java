/*
 * Immutable value holding one emulator's package name, display label and list of setup step
 * strings, with equality, hashing and text form over all three fields; the steps list is stored as
 * given.
 */
package app.installer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EmuGuide {

    public final String packageName;
    public final String displayName;
    public final List steps;

    public EmuGuide(String packageName, String displayName, List steps) {
        this.packageName = packageName;
        this.displayName = displayName;
        this.steps = steps;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EmuGuide)) return false;
        EmuGuide emuGuide = (EmuGuide) obj;
        // Intrinsics.areEqual compares null-safely, so equals tolerates null fields.
        return Intrinsics.areEqual(this.packageName, emuGuide.packageName)
                && Intrinsics.areEqual(this.displayName, emuGuide.displayName)
                && Intrinsics.areEqual(this.steps, emuGuide.steps);
    }

    public final int hashCode() {
        // hashCode calls packageName.hashCode() and steps.hashCode() directly, so either being
        // null throws here even though equals would accept it.
        return this.steps.hashCode()
                + A.k_2.f(this.packageName.hashCode() * 31, 31, this.displayName);
    }

    public final String toString() {
        return "EmuGuide(packageName=" + this.packageName + ", displayName=" + this.displayName + ", steps=" + this.steps + ")";
    }
}
