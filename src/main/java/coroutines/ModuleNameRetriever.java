/*
 * Holds a fixed CacheEntry made at class load beside a writable, non-volatile cache slot.
 */
package coroutines;

import cache.CacheEntry;

public abstract class ModuleNameRetriever {
    /**
     * The entry with no lookup methods (all three fields null); cache starts unset.
     */
    public static final CacheEntry notOnJava9 = new CacheEntry(null, null, null);
    public static CacheEntry cache;
}
