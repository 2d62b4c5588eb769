// Stand-in: Compose foundation LazyListInterval under the name the code uses.
package t;

/** A lazy interval: item is the composable content taking (item scope, index, composer, changed). */
public class e_2 {
    public final Object type;
    public final Object item;

    public e_2(Object type, Object item) {
        this.type = type;
        this.item = item;
    }
}
