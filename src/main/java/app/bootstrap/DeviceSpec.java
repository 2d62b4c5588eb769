/*
 * Immutable description of one device, from identity and match list through SoC, display, input
 * and memory data. The writer reads displayName for progress text, dpi for the default DEVICE_DPI,
 * resolution for the default RESOLUTION_HEIGHT, and hasGamepad and hasDualDisplay for the flag
 * placeholders. equals compares all seventeen fields, hashCode reads each of them, and toString
 * lists them in declaration order.
 */
package app.bootstrap;

import kotlin.jvm.internal.Intrinsics;
import util.StringFormat;

import java.util.ArrayList;

public final class DeviceSpec {
    public final String deviceId;
    public final String manufacturer;
    /**
     * Starts each progress message, followed by an arrow and the emulator key.
     */
    public final String displayName;
    /**
     * Compared with ArrayList.equals, which is order-sensitive, so the same entries in another
     * order make two specs unequal.
     */
    public final ArrayList buildDeviceMatch;
    public final String soc;
    /**
     * Optional; compared and hashed null-safely, unlike soc.
     */
    public final String socAlt;
    public final String socTier;
    public final String gpu;
    /**
     * Passed along with "x" and "1080" to derive the default RESOLUTION_HEIGHT placeholder.
     */
    public final String resolution;
    /**
     * Compared with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    public final double screenSizeIn;
    public final String screenType;
    public final int refreshHz;
    /**
     * Written as its decimal string when no overlay DEVICE_DPI is set; for example, 480 becomes
     * "480".
     */
    public final int dpi;
    /**
     * Also yields the inverse NOT_HAS_GAMEPAD placeholder.
     */
    public final boolean hasGamepad;
    public final boolean hasDualDisplay;
    public final int ramGb;
    /**
     * Optional; apart from socAlt, this is the only reference field that equals and hashCode
     * handle when null.
     */
    public final String notes;

    /**
     * Stores every argument as given, with no null or range checks.
     */
    public DeviceSpec(String deviceId, String manufacturer, String displayName, ArrayList buildDeviceMatch, String soc, String socAlt, String socTier, String gpu, String resolution, double screenSizeIn, String screenType, int refreshHz, int dpi, boolean hasGamepad, boolean hasDualDisplay, int ramGb, String notes) {
        this.deviceId = deviceId;
        this.manufacturer = manufacturer;
        this.displayName = displayName;
        this.buildDeviceMatch = buildDeviceMatch;
        this.soc = soc;
        this.socAlt = socAlt;
        this.socTier = socTier;
        this.gpu = gpu;
        this.resolution = resolution;
        this.screenSizeIn = screenSizeIn;
        this.screenType = screenType;
        this.refreshHz = refreshHz;
        this.dpi = dpi;
        this.hasGamepad = hasGamepad;
        this.hasDualDisplay = hasDualDisplay;
        this.ramGb = ramGb;
        this.notes = notes;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceSpec)) {
            return false;
        }
        DeviceSpec deviceSpec = (DeviceSpec) other;
        // This object's non-null fields are compared with equals and would throw if null; socAlt
        // and notes go through the null-safe areEqual.
        if (!this.deviceId.equals(deviceSpec.deviceId)) {
            return false;
        }
        if (!this.manufacturer.equals(deviceSpec.manufacturer)) {
            return false;
        }
        if (!this.displayName.equals(deviceSpec.displayName)) {
            return false;
        }
        if (!this.buildDeviceMatch.equals(deviceSpec.buildDeviceMatch)) {
            return false;
        }
        if (!this.soc.equals(deviceSpec.soc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socAlt, deviceSpec.socAlt)) {
            return false;
        }
        if (!this.socTier.equals(deviceSpec.socTier)) {
            return false;
        }
        if (!this.gpu.equals(deviceSpec.gpu)) {
            return false;
        }
        if (!this.resolution.equals(deviceSpec.resolution)) {
            return false;
        }
        if (Double.compare(this.screenSizeIn, deviceSpec.screenSizeIn) != 0) {
            return false;
        }
        if (!this.screenType.equals(deviceSpec.screenType)) {
            return false;
        }
        if (this.refreshHz != deviceSpec.refreshHz) {
            return false;
        }
        if (this.dpi != deviceSpec.dpi) {
            return false;
        }
        if (this.hasGamepad != deviceSpec.hasGamepad) {
            return false;
        }
        if (this.hasDualDisplay != deviceSpec.hasDualDisplay) {
            return false;
        }
        if (this.ramGb != deviceSpec.ramGb) {
            return false;
        }
        return Intrinsics.areEqual(this.notes, deviceSpec.notes);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Reads fields in the same order equals checks them; socAlt and notes contribute 0 when
        // null.
        int hash = StringFormat.hashString(StringFormat.hashString(this.deviceId.hashCode() * 31, 31, this.manufacturer), 31, this.displayName);
        int hash2 = StringFormat.hashString((this.buildDeviceMatch.hashCode() + hash) * 31, 31, this.soc);
        String socAlt = this.socAlt;
        int hash3 = StringFormat.hashString(StringFormat.hashString(StringFormat.hashString((hash2 + (socAlt == null ? 0 : socAlt.hashCode())) * 31, 31, this.socTier), 31, this.gpu), 31, this.resolution);
        int hash4 = StringFormat.hashString((Double.hashCode(this.screenSizeIn) + hash3) * 31, 31, this.screenType);
        int hash5 = org.bouncycastle.pqc.crypto.xmss.a_2.a(this.refreshHz, hash4, 31);
        int hash6 = StringFormat.hashBoolean(StringFormat.hashBoolean(org.bouncycastle.pqc.crypto.xmss.a_2.a(this.dpi, hash5, 31), 31, this.hasGamepad), 31, this.hasDualDisplay);
        int hash7 = org.bouncycastle.pqc.crypto.xmss.a_2.a(this.ramGb, hash6, 31);
        String notes = this.notes;
        return hash7 + (notes != null ? notes.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Labels match field names, and notes plus the closing parenthesis are appended last.
        StringBuilder sb = new StringBuilder("DeviceSpec(deviceId=");
        sb.append(this.deviceId);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", buildDeviceMatch=");
        sb.append(this.buildDeviceMatch);
        sb.append(", soc=");
        sb.append(this.soc);
        sb.append(", socAlt=");
        sb.append(this.socAlt);
        sb.append(", socTier=");
        sb.append(this.socTier);
        sb.append(", gpu=");
        sb.append(this.gpu);
        sb.append(", resolution=");
        sb.append(this.resolution);
        sb.append(", screenSizeIn=");
        sb.append(this.screenSizeIn);
        sb.append(", screenType=");
        sb.append(this.screenType);
        sb.append(", refreshHz=");
        sb.append(this.refreshHz);
        sb.append(", dpi=");
        sb.append(this.dpi);
        sb.append(", hasGamepad=");
        sb.append(this.hasGamepad);
        sb.append(", hasDualDisplay=");
        sb.append(this.hasDualDisplay);
        sb.append(", ramGb=");
        sb.append(this.ramGb);
        sb.append(", notes=");
        return StringFormat.buildString(sb, this.notes, ")");
    }
}
