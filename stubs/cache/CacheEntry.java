// Stand-in: kotlin.coroutines.jvm.internal.ModuleNameRetriever.Cache under the name the code uses.
package cache;

public final class CacheEntry {
    public final Object getModuleMethod;
    public final Object getDescriptorMethod;
    public final Object nameMethod;

    public CacheEntry(Object getModuleMethod, Object getDescriptorMethod, Object nameMethod) {
        this.getModuleMethod = getModuleMethod;
        this.getDescriptorMethod = getDescriptorMethod;
        this.nameMethod = nameMethod;
    }
}
