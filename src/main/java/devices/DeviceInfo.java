/*
 * Immutable description of one device for listing: identity, maker, icon link, performance tier,
 * an optional aspect ratio and a dual-screen flag.
 */
package devices;

public final class DeviceInfo {
    public final String id;
    public final String name;
    public final String manufacturer;
    public final String iconUrl;
    public final String tier;
    /**
     * Boxed so that an absent ratio can be null. equals tells null apart from 0, although both add
     * 0 to the hash code.
     */
    public final Integer aspectRatio;
    public final boolean dualScreen;

    public DeviceInfo(String id, String name, String manufacturer, String iconUrl, String tier, Integer aspectRatio, boolean dualScreen) {
        this.id = id;
        this.name = name;
        this.manufacturer = manufacturer;
        this.iconUrl = iconUrl;
        this.tier = tier;
        this.aspectRatio = aspectRatio;
        this.dualScreen = dualScreen;
    }

    /**
     * Every reference field is compared through Objects.equals, so any of them may be null without
     * breaking equality or hashing. The boolean is checked first, so entries whose flags differ
     * return before any string comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceInfo)) return false;
        DeviceInfo that = (DeviceInfo) o;
        return dualScreen == that.dualScreen
                && java.util.Objects.equals(id, that.id)
                && java.util.Objects.equals(name, that.name)
                && java.util.Objects.equals(manufacturer, that.manufacturer)
                && java.util.Objects.equals(iconUrl, that.iconUrl)
                && java.util.Objects.equals(tier, that.tier)
                && java.util.Objects.equals(aspectRatio, that.aspectRatio);
    }

    @Override
    public int hashCode() {
        int result = java.util.Objects.hashCode(id);
        result = result * 31 + java.util.Objects.hashCode(name);
        result = result * 31 + java.util.Objects.hashCode(manufacturer);
        result = result * 31 + java.util.Objects.hashCode(iconUrl);
        result = result * 31 + java.util.Objects.hashCode(tier);
        result = result * 31 + (aspectRatio == null ? 0 : aspectRatio.hashCode());
        return result * 31 + Boolean.hashCode(dualScreen);
    }

    @Override
    public String toString() {
        return "DeviceInfo(id=" + id + ", name=" + name + ", manufacturer=" + manufacturer + ", iconUrl=" + iconUrl + ", tier=" + tier + ", aspectRatio=" + aspectRatio + ", dualScreen=" + dualScreen + ")";
    }
}
