// Stand-in: Compose runtime SnapshotStateMap under the name the code uses.
package P;

import java.util.LinkedHashMap;

/** SnapshotStateMap: a map whose writes make every live composition recompose. */
public class w_2<K, V> extends LinkedHashMap<K, V> implements state.EmuOptionMap {
    /** the values, live (read as a snapshot list) */
    public final snapshots.StateList entries = new snapshots.StateList(values());

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        // Each write here invalidates every composition; Compose recomposes only the compositions
        // that read the map.
        runtime.Composer.invalidateAll();
        return old;
    }

    @Override
    public V remove(Object key) {
        V old = super.remove(key);
        runtime.Composer.invalidateAll();
        return old;
    }

    @Override
    public void clear() {
        super.clear();
        runtime.Composer.invalidateAll();
    }
}
