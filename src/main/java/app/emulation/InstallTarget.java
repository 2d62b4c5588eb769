/*
 * Immutable record naming an app to install, the method used to obtain it, a target value and an
 * optional note. Its fields are compared and hashed one by one.
 */
package app.emulation;

import kotlin.jvm.internal.Intrinsics;

public final class InstallTarget {
    public final String packageName;
    public final String displayName;
    public final InstallMethod method;
    public final String target;
    public final String note;

    /**
     * No null checks run here. hashCode treats only note as nullable, so the other four fields
     * must be non-null when hashed.
     */
    public InstallTarget(String packageName, String displayName, InstallMethod method, String target, String note) {
        this.packageName = packageName;
        this.displayName = displayName;
        this.method = method;
        this.target = target;
        this.note = note;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InstallTarget)) return false;
        InstallTarget that = (InstallTarget) other;
        if (!Intrinsics.areEqual(this.packageName, that.packageName)) return false;
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) return false;
        // Enum constants are singletons, so an identity comparison is enough for method.
        if (this.method != that.method) return false;
        if (!Intrinsics.areEqual(this.target, that.target)) return false;
        return Intrinsics.areEqual(this.note, that.note);
    }

    @Override
    public final int hashCode() {
        int result = packageName.hashCode();
        result = result * 31 + displayName.hashCode();
        // An enum's hashCode is identity-based, so this part of the hash can differ from one run
        // to the next, unlike the string parts.
        result = result * 31 + method.hashCode();
        result = result * 31 + target.hashCode();
        return result * 31 + (note == null ? 0 : note.hashCode());
    }

    @Override
    public final String toString() {
        return "InstallTarget(packageName=" + packageName + ", displayName=" + displayName + ", method=" + method + ", target=" + target + ", note=" + note + ")";
    }
}
