// Stand-in: kotlinx.collections.immutable PersistentMap.Builder (bundled by Compose runtime) under the name the code uses.
package persistent;

public interface MapBuilder {
}
