/*
 * Value type that pairs an absolute path with a label, with equality on both fields, a matching
 * hash and a readable string; nothing here checks or touches the file system.
 */
package app.installer;
import kotlin.jvm.internal.Intrinsics;

public final class CopyDestination {
    public final String absPath;
    public final String label;

    public CopyDestination(String absPath, String label) {
        this.absPath = absPath;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CopyDestination)) {
            return false;
        }
        CopyDestination copyDestination = (CopyDestination) other;
        String otherPath = copyDestination.absPath;
        if (!Intrinsics.areEqual(this.absPath, otherPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, copyDestination.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * absPath.hashCode() + label.hashCode(). For absPath "a" and label "b"
        // that gives 31*97+98 = 3105. Both fields are dereferenced here, so neither may be null
        // when used as a hash key, even though equals accepts nulls.
        int pathHash = absPath.hashCode() * 31;
        return label.hashCode() + pathHash;
    }

    @Override
    public final String toString() {
        return "CopyDest(absPath=" + absPath + ", label=" + label + ")";
    }
}
