// Stand-in: kotlinx.collections.immutable TrieNode (bundled by Compose runtime) under the name the code uses.
package trie;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A trie node, here one immutable map. */
public final class MapNode {
    public static final MapNode EMPTY = new MapNode(Collections.emptyMap());
    final Map<Object, Object> map;

    /**
     * One unmodifiable map copy stands for the whole trie here.
     */
    MapNode(Map<Object, Object> map) {
        this.map = Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }
}
