/*
 * Immutable wrapper around one package name; ResultUtils.refreshInstalled reads packageName from
 * it.
 */
package app.setup;

/** One entry of the installed-emulator list: the package name. */
public final class EmulatorStatus {
    public final String packageName;

    public EmulatorStatus(String packageName) {
        this.packageName = packageName;
    }
}
