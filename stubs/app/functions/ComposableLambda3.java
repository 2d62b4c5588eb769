// Stand-in: kotlin.jvm.functions.Function3 under the name the code uses.
package app.functions;

public interface ComposableLambda3 extends functions.ComposableLambda3 {
}
