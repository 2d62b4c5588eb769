// Stand-in: Compose runtime PersistentCompositionLocalMap (type) under the name the code uses.
package F;

public interface k0_2 {
}
