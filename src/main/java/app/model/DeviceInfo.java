/*
 * Immutable holder of four public final strings that the constructor sets once and never checks
 * for null.
 */
package app.model;

/** This device's identity: display title, brand and model, and a one-line spec summary. */
public final class DeviceInfo {
    public final String title;
    public final String brand;
    public final String model;
    public final String detail;

    public DeviceInfo(String title, String brand, String model, String detail) {
        this.title = title;
        this.brand = brand;
        this.model = model;
        this.detail = detail;
    }
}
