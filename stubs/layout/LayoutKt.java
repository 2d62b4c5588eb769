// Stand-in: Compose UI modifierMaterializerOf under the name the code uses.
package layout;

public final class LayoutKt {
    public static N.b_2 materializerOf(Object modifier) {
        return i0.V_2.h(modifier);
    }

    /** positionInRoot: nodes have no positions here, so the origin. */
    public static long positionInRoot(node.Coordinator coordinator) {
        return 0L;
    }
}
