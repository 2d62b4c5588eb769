package app.device;

/**
 * Declaration order sets ordinal() and values() order; moving a constant changes both.
 */
public enum WizardStep {
    DISCLAIMER,
    LOGIN,
    BASE_APPS,
    MODE_SELECT,
    LOCATION,
    DEVICE_SELECT,
    SCANNING,
    SELECTION,
    PREINSTALL,
    RESULT,
    BOOTSTRAP;

    private WizardStep() {
    }
}
