/*
 * Outcome for a template whose rendering or write was attempted and did not succeed, carrying a
 * readable reason. The writer uses it for render errors, local write and permission errors,
 * Shizuku errors or a negative write result, and a missing service.
 */
package app.bootstrap;

import kotlin.jvm.internal.Intrinsics;
import util.StringFormat;

public final class FailedOutcome extends BootstrapOutcome {
    public final String emuKey;
    public final String packageId;
    public final String dstPath;
    public final String reason;

    public FailedOutcome(String emuKey, String packageId, String dstPath, String reason) {
        // A null packageId, dstPath or reason is rejected. emuKey is not checked, yet hashCode
        // calls emuKey.hashCode(), so it needs a non-null key.
        Intrinsics.checkNotNullParameter(packageId, "packageId");
        Intrinsics.checkNotNullParameter(dstPath, "dstPath");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.emuKey = emuKey;
        this.packageId = packageId;
        this.dstPath = dstPath;
        this.reason = reason;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedOutcome)) {
            return false;
        }
        FailedOutcome failedOutcome = (FailedOutcome) other;
        if (!Intrinsics.areEqual(this.emuKey, failedOutcome.emuKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageId, failedOutcome.packageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dstPath, failedOutcome.dstPath)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, failedOutcome.reason);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.reason.hashCode() + StringFormat.hashString(StringFormat.hashString(this.emuKey.hashCode() * 31, 31, this.packageId), 31, this.dstPath);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints as Failed rather than the class name.
        return "Failed(emuKey=" + this.emuKey + ", packageId=" + this.packageId + ", dstPath=" + this.dstPath + ", reason=" + this.reason + ")";
    }
}
