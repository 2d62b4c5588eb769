// Stand-in: the boxed kotlin.Result under the name the code uses.
package W1;

public class g_2 extends W1.Result {
    public g_2(Object value) {
        super(value);
    }
}
