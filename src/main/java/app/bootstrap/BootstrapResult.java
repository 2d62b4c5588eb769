/*
 * Immutable per-device result record holding a device id, its SoC tier and an item list, compared,
 * hashed and printed over all three fields.
 */
package app.bootstrap;

import kotlin.jvm.internal.Intrinsics;
import util.StringFormat;

import java.util.ArrayList;

/**
 * Outcome list for one device. DelegatingFunction renders items as one lazy row per entry.
 */
public final class BootstrapResult {
    public final String deviceId;
    public final String socTier;
    public final ArrayList items;

    public BootstrapResult(String deviceId, String socTier, ArrayList items) {
        // Rejects a null socTier at construction. deviceId and items are not checked here, but
        // equals and hashCode dereference them.
        Intrinsics.checkNotNullParameter(socTier, "socTier");
        this.deviceId = deviceId;
        this.socTier = socTier;
        this.items = items;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BootstrapResult)) {
            return false;
        }
        BootstrapResult bootstrapResult = (BootstrapResult) other;
        if (!this.deviceId.equals(bootstrapResult.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socTier, bootstrapResult.socTier)) {
            return false;
        }
        // ArrayList equality is order-sensitive, so two results holding the same items in a
        // different order are unequal.
        return this.items.equals(bootstrapResult.items);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.items.hashCode() + StringFormat.hashString(this.deviceId.hashCode() * 31, 31, this.socTier);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BootstrapResult(deviceId=" + this.deviceId + ", socTier=" + this.socTier + ", items=" + this.items + ")";
    }
}
