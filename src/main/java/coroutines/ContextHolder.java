package coroutines;

import cache.CacheEntry;

public abstract class ContextHolder {
    /**
     * Shared entry whose three fields are all null; sharedContext starts unset.
     */
    public static final CacheEntry emptyContext = new CacheEntry(null, null, null);
    public static CacheEntry sharedContext;
}
