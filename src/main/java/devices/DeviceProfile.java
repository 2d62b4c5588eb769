/*
 * Immutable device profile as built by DeviceClient.fetchDeviceProfile: id, display name, tier,
 * dual-screen flag, lists of recommended overrides per key, and a map from key to resolution
 * string.
 */
package devices;

import java.util.Map;

public final class DeviceProfile {
    public final String id;
    public final String name;
    public final String tier;
    public final boolean dualScreen;
    /**
     * Raw maps. In fetchDeviceProfile, recommendedOverrides maps each key to a list of array
     * values and resolution maps each key to a string, both in the server's key order.
     */
    public final Map recommendedOverrides;
    public final Map resolution;

    public DeviceProfile(String id, String name, String tier, boolean dualScreen,
                         Map recommendedOverrides,
                         Map resolution) {
        this.id = id;
        this.name = name;
        this.tier = tier;
        this.dualScreen = dualScreen;
        this.recommendedOverrides = recommendedOverrides;
        this.resolution = resolution;
    }

    /**
     * Only resolution may be null here. id, name, tier and recommendedOverrides are dereferenced
     * directly and must be non-null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceProfile)) return false;
        DeviceProfile that = (DeviceProfile) o;
        return id.equals(that.id)
                && name.equals(that.name)
                && tier.equals(that.tier)
                && dualScreen == that.dualScreen
                && recommendedOverrides.equals(that.recommendedOverrides)
                && java.util.Objects.equals(resolution, that.resolution);
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + tier.hashCode();
        result = result * 31 + Boolean.hashCode(dualScreen);
        result = result * 31 + recommendedOverrides.hashCode();
        return result * 31 + java.util.Objects.hashCode(resolution);
    }

    @Override
    public String toString() {
        return "DeviceProfile(id=" + id + ", name=" + name + ", tier=" + tier + ", dualScreen=" + dualScreen + ", recommendedOverrides=" + recommendedOverrides + ", resolution=" + resolution + ")";
    }
}
