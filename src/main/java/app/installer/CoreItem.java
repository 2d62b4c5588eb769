/*
 * Value record for one downloadable core: the system it was listed under, the core name and the
 * zip URL it comes from. The installer builds one per unique core and reads the fields directly.
 * Equality compares all three fields, and toString prints them as Item(sys=..., core=...,
 * url=...).
 */
package app.installer;

import kotlin.jvm.internal.Intrinsics;
import strings.StringFormat;

public final class CoreItem {
    public final String core;
    public final String system;
    public final String zipUrl;

    public CoreItem(String sys, String core, String url) {
        // Only sys is null-checked; core and url are stored exactly as given.
        Intrinsics.checkNotNullParameter(sys, "sys");
        this.system = sys;
        this.core = core;
        this.zipUrl = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoreItem)) {
            return false;
        }
        CoreItem coreItem = (CoreItem) obj;
        if (!Intrinsics.areEqual(this.system, coreItem.system)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.core, coreItem.core)) {
            return false;
        }
        return Intrinsics.areEqual(this.zipUrl, coreItem.zipUrl);
    }

    @Override
    public final int hashCode() {
        return this.zipUrl.hashCode() + StringFormat.combineHash(this.system.hashCode() * 31, 31, this.core);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Item(sys=");
        sb.append(this.system);
        sb.append(", core=");
        sb.append(this.core);
        sb.append(", url=");
        return StringFormat.appendField(sb, this.zipUrl, ")");
    }
}
