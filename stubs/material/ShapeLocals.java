// Stand-in: Material3 LocalShapes under the name the code uses.
package material;

public final class ShapeLocals {
    public static final runtime.StateHolder localShapes = runtime.StateHolder.of(new Shapes());
}
