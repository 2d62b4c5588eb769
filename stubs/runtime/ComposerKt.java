// Stand-in: Compose runtime Composer.Empty under the name the code uses.
package runtime;

public final class ComposerKt {
    public static final runtime.ComposerSentinel EMPTY = runtime.ComposerSentinel.EMPTY;
    public static final runtime.ComposerSentinel empty = runtime.ComposerSentinel.EMPTY;
}
