// Stand-in: Compose runtime Composer.Empty under the name the code uses.
package composition;

public final class ComposerConstants {
    public static final runtime.ComposerSentinel EMPTY = runtime.ComposerSentinel.EMPTY;
}
