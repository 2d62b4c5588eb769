// Stand-in: Compose runtime ComposableLambda (type) under the name the code uses.
package lambdas;

public interface ComposableBlock {
}
