// Stand-in: kotlinx.collections.immutable PersistentHashMapBuilder (bundled by Compose runtime) under the name the code uses.
package trie;

import java.util.LinkedHashMap;
import java.util.Map;

/** PersistentHashMapBuilder: edits replace the root; build() makes a map of the current root. */
public abstract class NodeMapBuilder implements persistent.MapBuilder {
    public MapNode root;
    public int count;
    public ownership.MutationOwner ownership = new ownership.MutationOwner();

    public NodeMapBuilder(NodeMap source) {
        this.root = source.root;
        this.count = source.count;
    }

    public abstract NodeMap build();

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

    public Object remove(Object key) {
        if (!root.map.containsKey(key)) {
            return null;
        }
        // Each removal copies the whole map into a new root and ignores ownership, unlike the
        // kotlinx builder, which edits owned nodes in place.
        Map<Object, Object> copy = new LinkedHashMap<>(root.map);
        Object old = copy.remove(key);
        root = new MapNode(copy);
        count = copy.size();
        return old;
    }
}
