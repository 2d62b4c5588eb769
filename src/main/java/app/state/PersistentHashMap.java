/*
 * A persistent trie map limited to LocalKey keys and LocalValue values. Lookups check the
 * argument's type first, so a key or value of any other type is reported absent instead of
 * reaching the trie. builder() and entries() both return a PersistentMapBuilder seeded with this
 * map.
 */
package app.state;

import runtime.LocalValue;
import runtime.ComposeContext;
import runtime.LocalKey;

import persistent.MapBuilder;

import trie.MapNode;
import trie.NodeMap;
import trie.NodeMapBuilder;

public final class PersistentHashMap extends NodeMap implements ComposeContext {
    public static final PersistentHashMap EMPTY;

    static {
        EMPTY = new PersistentHashMap(MapNode.EMPTY, 0);
    }

    public PersistentHashMap(MapNode root, int count) {
        super(root, count);
    }

    @Override
    public final NodeMapBuilder builder() {
        PersistentMapBuilder persistentMapBuilder = new PersistentMapBuilder(this);
        // The builder's map field must point at its starting map so build() can return this same
        // instance when nothing was edited.
        persistentMapBuilder.map = this;
        return persistentMapBuilder;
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
    public final MapBuilder entries() {
        PersistentMapBuilder persistentMapBuilder = new PersistentMapBuilder(this);
        persistentMapBuilder.map = this;
        return persistentMapBuilder;
    }

    @Override
    public final Object get(Object key) {
        return !(key instanceof LocalKey) ? null : (LocalValue) super.get((LocalKey) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // When the key is a LocalKey, defaultValue is cast to LocalValue, so it must be one or
        // null.
        return !(key instanceof LocalKey) ? defaultValue : (LocalValue) super.getOrDefault((LocalKey) key, (LocalValue) defaultValue);
    }
}
