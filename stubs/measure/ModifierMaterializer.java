// Stand-in: Compose UI modifierMaterializerOf under the name the code uses.
package measure;

public final class ModifierMaterializer {
    public static N.b_2 materialize(Object modifier) {
        return i0.V_2.h(modifier);
    }
}
