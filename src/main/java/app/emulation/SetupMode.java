package app.emulation;

/**
 * Two setup styles; EmulationConfig starts in EASY.
 */
public enum SetupMode {
    EASY,
    CUSTOM
}
