// Stand-in: Compose runtime updateChangedFlags under the name the code uses.
package app.compose;

public final class ComposeUpdater {
    public static int updateChangedFlags(int flags) {
        return runtime.ComposeUpdater.updateChangedFlags(flags);
    }
}
