/*
 * Per-device override data for config rendering: global placeholders, per-emulator placeholder
 * maps keyed by emulator key, and per-emulator support flags. The writer layers the emulator's map
 * over the global one and treats only an explicit FALSE flag as unsupported. Equality, hashing and
 * printing cover all five fields.
 */
package app.bootstrap;

import util.StringFormat;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DeviceOverlay {
    public final String deviceId;
    public final String socTier;
    /**
     * Declared as Object but read as a Map of placeholder name to value. equals and hashCode
     * dereference it, so it must be non-null.
     */
    public final Object placeholders;
    /**
     * Maps an emulator key to a Map of placeholder overrides; a key with no entry adds nothing.
     */
    public final LinkedHashMap emulatorPlaceholders;
    /**
     * Maps an emulator key to a Boolean; a missing key and TRUE both allow the emulator.
     */
    public final LinkedHashMap emulatorSupported;

    public DeviceOverlay(String deviceId, String socTier, Map placeholders, LinkedHashMap emulatorPlaceholders, LinkedHashMap emulatorSupported) {
        this.deviceId = deviceId;
        this.socTier = socTier;
        this.placeholders = placeholders;
        this.emulatorPlaceholders = emulatorPlaceholders;
        this.emulatorSupported = emulatorSupported;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceOverlay)) {
            return false;
        }
        DeviceOverlay deviceOverlay = (DeviceOverlay) other;
        if (!this.deviceId.equals(deviceOverlay.deviceId)) {
            return false;
        }
        if (!this.socTier.equals(deviceOverlay.socTier)) {
            return false;
        }
        if (!this.placeholders.equals(deviceOverlay.placeholders)) {
            return false;
        }
        if (!this.emulatorPlaceholders.equals(deviceOverlay.emulatorPlaceholders)) {
            return false;
        }
        return this.emulatorSupported.equals(deviceOverlay.emulatorSupported);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.emulatorSupported.hashCode() + ((this.emulatorPlaceholders.hashCode() + ((this.placeholders.hashCode() + StringFormat.hashString(this.deviceId.hashCode() * 31, 31, this.socTier)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DeviceOverlay(deviceId=" + this.deviceId + ", socTier=" + this.socTier + ", placeholders=" + this.placeholders + ", emulatorPlaceholders=" + this.emulatorPlaceholders + ", emulatorSupported=" + this.emulatorSupported + ")";
    }
}
