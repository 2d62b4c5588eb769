/*
 * Outcome for a template that was never rendered because the emulator is disabled for the device
 * or its minimum tier ranks above the allowed maximum; the reason embeds the device tier.
 */
package app.bootstrap;

import kotlin.jvm.internal.Intrinsics;
import util.StringFormat;

public final class SkippedOutcome extends BootstrapOutcome {
    public final String emuKey;
    public final String packageId;
    /**
     * The path the template would have been written to, built the same way as for a real write.
     */
    public final String dstPath;
    public final String reason;

    public SkippedOutcome(String emuKey, String packageId, String dstPath, String reason) {
        // A null packageId, dstPath or reason is rejected. emuKey is unchecked here, but hashCode
        // dereferences it.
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
        if (!(other instanceof SkippedOutcome)) {
            return false;
        }
        SkippedOutcome skippedOutcome = (SkippedOutcome) other;
        if (!Intrinsics.areEqual(this.emuKey, skippedOutcome.emuKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageId, skippedOutcome.packageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dstPath, skippedOutcome.dstPath)) {
            return false;
        }
        // Equality covers all four fields, so identical skips for the same key and path compare
        // equal.
        return Intrinsics.areEqual(this.reason, skippedOutcome.reason);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.reason.hashCode() + StringFormat.hashString(StringFormat.hashString(this.emuKey.hashCode() * 31, 31, this.packageId), 31, this.dstPath);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints as Skipped rather than the class name.
        return "Skipped(emuKey=" + this.emuKey + ", packageId=" + this.packageId + ", dstPath=" + this.dstPath + ", reason=" + this.reason + ")";
    }
}
