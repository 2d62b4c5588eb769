// Stand-in: Compose runtime ComposableLambda (type) under the name the code uses.
package lambdas;

public interface ComposableContent {
    Object invoke(Object p1, Object p2, Object p3);
}
