// Stand-in: Compose foundation lazy items() key lambda under the name the code uses.
package common;

import java.util.List;

/** A lazy items() key lambda: the key of item i is key(items[i]). */
public class ListKeyLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    private final Object key;
    private final List<?> items;

    public ListKeyLambda(Object key, int kind, List<?> items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return runtime.Composer.call(key, items.get(((Number) index).intValue()));
    }
}
