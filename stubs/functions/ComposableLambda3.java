// Stand-in: kotlin.jvm.functions.Function3 under the name the code uses.
package functions;

public interface ComposableLambda3 extends ComposableFunction3 {
}
