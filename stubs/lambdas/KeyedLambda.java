// Stand-in: Compose runtime ComposableLambdaImpl under the name the code uses.
package lambdas;

public class KeyedLambda extends app.state.ComposableLambda {
    public KeyedLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
