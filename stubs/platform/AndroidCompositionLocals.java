// Stand-in: Compose UI LocalContext under the name the code uses.
package platform;

public final class AndroidCompositionLocals {
    public static final runtime.StateHolder localContext = l0.Q_2.b;
}
