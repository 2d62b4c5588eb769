/*
 * Value object that groups a package name, display name, subdirectory and file list for one
 * standalone BIOS target, compared and hashed field by field.
 */
package app.installer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SaBiosTarget {
    public final List<String> files;
    public final String name;
    public final String packageName;
    public final String subdir;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SaBiosTarget)) return false;
        SaBiosTarget saBiosTarget = (SaBiosTarget) other;
        if (!Intrinsics.areEqual(this.packageName, saBiosTarget.packageName)) return false;
        if (!Intrinsics.areEqual(this.name, saBiosTarget.name)) return false;
        if (!Intrinsics.areEqual(this.subdir, saBiosTarget.subdir)) return false;
        if (!Intrinsics.areEqual(this.files, saBiosTarget.files)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // All four fields are hashed without null checks, so none may be null once the target is
        // hashed, directly or through CopyJob.hashCode.
        int result = this.packageName.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.subdir.hashCode();
        result = 31 * result + this.files.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SaBiosTarget(pkg=" + this.packageName + ", name=" + this.name + ", subdir=" + this.subdir + ", files=" + this.files + ")";
    }

    /**
     * files is stored as passed, so later changes to that list change this target's equality and
     * hash.
     */
    public SaBiosTarget(String packageName, String name, String subdir, List files) {
        this.packageName = packageName;
        this.name = name;
        this.subdir = subdir;
        this.files = files;
    }
}
