// Stand-in: Compose runtime SnapshotStateMap (type) under the name the code uses.
package state;

/**
 * Only get exists here, unlike SnapshotStateMap, a full mutable map.
 */
public interface EmuOptionMap {
    Object get(Object key);
}
