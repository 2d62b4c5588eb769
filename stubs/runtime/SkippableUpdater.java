// Stand-in: Compose runtime SkippableUpdater under the name the code uses.
package runtime;

public class SkippableUpdater extends ComposeLambda {
    public SkippableUpdater(Object composer) {
        super(composer);
    }
}
