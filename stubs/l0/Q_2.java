// Stand-in: Compose UI LocalContext / LocalLifecycleOwner under the name the code uses.
package l0;

public final class Q_2 {
    /** LocalContext (the host view supplies it) */
    public static final runtime.StateHolder b = runtime.StateHolder.of(null);
    /** LocalLifecycleOwner (the host view supplies it) */
    public static final runtime.StateHolder d = runtime.StateHolder.of(null);
}
