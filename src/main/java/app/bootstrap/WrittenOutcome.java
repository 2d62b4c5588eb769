/*
 * Outcome for a template whose rendered text was written, or only measured in a dry run, recording
 * the byte count. In the writer, bytes is the UTF-8 length for dry runs and direct writes, and the
 * count returned by the Shizuku service otherwise.
 */
package app.bootstrap;

import kotlin.jvm.internal.Intrinsics;
import util.StringFormat;

public final class WrittenOutcome extends BootstrapOutcome {
    public final String emuKey;
    public final String packageId;
    public final String dstPath;
    /**
     * Can be 0 for an empty render. The writer turns a negative service result into a
     * FailedOutcome instead of passing it here.
     */
    public final int bytes;

    /**
     * bytes comes first in the parameter list although it is the last field, so callers pass the
     * count before the key.
     */
    public WrittenOutcome(int bytes, String emuKey, String packageId, String dstPath) {
        Intrinsics.checkNotNullParameter(packageId, "packageId");
        Intrinsics.checkNotNullParameter(dstPath, "dstPath");
        this.emuKey = emuKey;
        this.packageId = packageId;
        this.dstPath = dstPath;
        this.bytes = bytes;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WrittenOutcome)) {
            return false;
        }
        WrittenOutcome writtenOutcome = (WrittenOutcome) other;
        if (!Intrinsics.areEqual(this.emuKey, writtenOutcome.emuKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageId, writtenOutcome.packageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dstPath, writtenOutcome.dstPath)) {
            return false;
        }
        return this.bytes == writtenOutcome.bytes;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.bytes) + StringFormat.hashString(StringFormat.hashString(this.emuKey.hashCode() * 31, 31, this.packageId), 31, this.dstPath);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Written(emuKey=" + this.emuKey + ", packageId=" + this.packageId + ", dstPath=" + this.dstPath + ", bytes=" + this.bytes + ")";
    }
}
