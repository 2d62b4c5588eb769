package app.emulation;

/**
 * Lists the ways an emulator app can be obtained: store, external link or mirror.
 */
public enum InstallMethod {
    PLAY_STORE,
    EXTERNAL_URL,
    NAS_MIRROR
}
