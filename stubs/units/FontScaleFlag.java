// Stand-in: Compose ui-unit font-scaling flag under the name the code uses.
package units;

public final class FontScaleFlag {
    /** the non-linear font scaling flag: off */
    public static final runtime.ComposeState state = new runtime.ComposeUpdater.SnapshotState(Boolean.FALSE);
}
