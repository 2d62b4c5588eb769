package app.device;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type for a storage volume. Equality and hash use both label and path.
 */
public final class StorageVolume implements model.FolderPreset {
    public final String label;
    public final String path;

    public StorageVolume(String label, String path) {
        // The label must be non-null; the path is stored as given, without a check.
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.path = path;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StorageVolume)) {
            return false;
        }
        StorageVolume other = (StorageVolume) o;
        String otherLabel = other.label;
        // areEqual compares without dereferencing, so null fields compare equal to each other.
        if (!Intrinsics.areEqual(label, otherLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(path, other.path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * label hash + path hash, so it agrees with equals. For example, hashes 2 and
        // 5 give 67.
        int result = label.hashCode() * 31;
        return (path == null ? 0 : path.hashCode()) + result;
    }

    @Override
    public final String toString() {
        return "StorageVol(label=" + label + ", path=" + path + ")";
    }
}
