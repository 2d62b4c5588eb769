// Stand-in: Compose runtime Composer.Empty under the name the code uses.
package app.compose;

public final class ComposerCompanion {
    public static final runtime.ComposerSentinel EMPTY = runtime.ComposerSentinel.EMPTY;
}
