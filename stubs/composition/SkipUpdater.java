// Stand-in: Compose runtime SkippableUpdater under the name the code uses.
package composition;

public class SkipUpdater extends runtime.ComposeLambda {
    public SkipUpdater(Object composer) {
        super(composer);
    }
}
