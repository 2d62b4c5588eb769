/*
 * Mutable builder over a NodeMap of LocalKey to LocalValue entries. build() turns its current root
 * back into a PersistentHashMap, and the same type checks as the map guard lookups and removal.
 */
package app.state;

import runtime.LocalKey;
import runtime.LocalValue;

import ownership.MutationOwner;

import trie.MapNode;
import trie.NodeMap;
import trie.NodeMapBuilder;

public final class PersistentMapBuilder extends NodeMapBuilder {
    /**
     * The last map built, or the map the builder started from; it must be set before build(),
     * which reads its root.
     */
    public PersistentHashMap map;

    public PersistentMapBuilder(NodeMap source) {
        super(source);
    }

    @Override
    public final PersistentHashMap build() {
        MapNode currentRoot = this.root;
        PersistentHashMap persistentHashMap = this.map;
        // Identity check: if the root has not changed since the last map, that map is returned
        // again instead of a new one.
        if (currentRoot != persistentHashMap.root) {
            ownership = new MutationOwner();
            persistentHashMap = new PersistentHashMap(this.root, count);
        }
        this.map = persistentHashMap;
        return persistentHashMap;
    }

    @Override
    public final boolean containsKey(Object key) {
        return !(key instanceof LocalKey) ? false : super.containsKey((LocalKey) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return !(value instanceof LocalValue) ? false : super.containsValue((LocalValue) value);
    }

    @Override
    public final Object get(Object key) {
        return !(key instanceof LocalKey) ? null : (LocalValue) super.get((LocalKey) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        return !(key instanceof LocalKey) ? defaultValue : (LocalValue) super.getOrDefault((LocalKey) key, (LocalValue) defaultValue);
    }

    @Override
    public final Object remove(Object key) {
        // A key that is not a LocalKey returns null and leaves the builder unchanged.
        return !(key instanceof LocalKey) ? null : (LocalValue) super.remove((LocalKey) key);
    }
}
