/*
 * Immutable bundle holding JSON sections for the device, RetroArch and ES-DE, a list of per-system
 * options, a BIOS section and a JSON array of SD cards. It only holds and compares these parts.
 * Equality and hashing delegate to each part, so two results are equal only when every JSON value
 * and the option list compare equal.
 */
package app.emulation;

import json.JsonArray;
import json.JsonObject;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ScanResult {
    public final JsonObject device;
    public final JsonObject retroarch;
    public final JsonObject esDe;
    public final List<SystemOption> systemOptions;
    public final JsonObject bios;
    public final JsonArray sdCards;

    /**
     * All six parts are stored as given, without null checks. hashCode dereferences every one of
     * them, so each part must be non-null before the result is hashed.
     */
    public ScanResult(JsonObject device, JsonObject retroarch, JsonObject esDe, List systemOptions, JsonObject bios, JsonArray sdCards) {
        this.device = device;
        this.retroarch = retroarch;
        this.esDe = esDe;
        this.systemOptions = systemOptions;
        this.bios = bios;
        this.sdCards = sdCards;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScanResult)) return false;
        ScanResult that = (ScanResult) other;
        if (!Intrinsics.areEqual(this.device, that.device)) return false;
        if (!Intrinsics.areEqual(this.retroarch, that.retroarch)) return false;
        if (!Intrinsics.areEqual(this.esDe, that.esDe)) return false;
        // List equality compares the SystemOption elements in order, each one through its own
        // field-by-field equals.
        if (!Intrinsics.areEqual(this.systemOptions, that.systemOptions)) return false;
        if (!Intrinsics.areEqual(this.bios, that.bios)) return false;
        return Intrinsics.areEqual(this.sdCards, that.sdCards);
    }

    @Override
    public final int hashCode() {
        int result = device.hashCode();
        result = result * 31 + retroarch.hashCode();
        result = result * 31 + esDe.hashCode();
        result = result * 31 + systemOptions.hashCode();
        result = result * 31 + bios.hashCode();
        return result * 31 + sdCards.hashCode();
    }

    @Override
    public final String toString() {
        return "ScanResult(device=" + device + ", retroarch=" + retroarch + ", esDe=" + esDe + ", systemOptions=" + systemOptions + ", bios=" + bios + ", sdCards=" + sdCards + ")";
    }
}
