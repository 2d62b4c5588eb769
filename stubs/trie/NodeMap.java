// Stand-in: kotlinx.collections.immutable PersistentHashMap (bundled by Compose runtime) under the name the code uses.
package trie;

/** PersistentHashMap over a MapNode root. */
public abstract class NodeMap {
    public final MapNode root;
    public final int count;

    public NodeMap(MapNode root, int count) {
        this.root = root;
        this.count = count;
    }

    public abstract NodeMapBuilder builder();

    public abstract persistent.MapBuilder entries();

    public boolean containsKey(Object key) {
        return root.map.containsKey(key);
    }

    public boolean containsValue(Object value) {
        return root.map.containsValue(value);
    }

    public Object get(Object key) {
        return root.map.get(key);
    }

    public Object getOrDefault(Object key, Object defaultValue) {
        return root.map.getOrDefault(key, defaultValue);
    }
}
