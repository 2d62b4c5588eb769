// Stand-in: Compose runtime SkippableUpdater under the name the code uses.
package runtime;

/** SkippableUpdater: only carries the composer to a node's materializer. */
public class ComposeLambda {
    public final Object composer;

    public ComposeLambda(Object composer) {
        this.composer = composer;
    }
}
