// Stand-in: Compose runtime Composer.Empty under the name the code uses.
package F;

public final class k_2 {
    public static final runtime.ComposerSentinel a = runtime.ComposerSentinel.EMPTY;
}
