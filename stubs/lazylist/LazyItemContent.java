// Stand-in: Compose foundation lazy items() contentType lambda under the name the code uses.
package lazylist;

/** A lazy item's content-type lambda: no content type. */
public class LazyItemContent implements kotlin.jvm.functions.Function1<Object, Object> {
    public LazyItemContent(int kind, Object items) {
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
