// Stand-in: kotlin.jvm.functions.Function2 under the name the code uses.
package app.functions;

public interface ComposableFunction2 extends functions.ComposableFunction2 {
}
