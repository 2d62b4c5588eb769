// Stand-in: Compose runtime SkippableUpdater under the name the code uses.
package F;

public class C0_2 extends runtime.ComposeLambda {
    public C0_2(Object composer) {
        super(composer);
    }
}
