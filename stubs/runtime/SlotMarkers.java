// Stand-in: Compose runtime Composer.Empty under the name the code uses.
package runtime;

public final class SlotMarkers {
    public static final runtime.ComposerSentinel EMPTY = runtime.ComposerSentinel.EMPTY;
}
