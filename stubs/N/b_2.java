// Stand-in: Compose runtime ComposableLambdaImpl under the name the code uses.
package N;

public class b_2 extends lambdas.KeyedLambda {
    public b_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    public Object j(Object p1, Object p2, Object p3) {
        return call(p1, p2, p3);
    }

    public Object l(Object p1, Object p2) {
        return call(p1, p2);
    }
}
