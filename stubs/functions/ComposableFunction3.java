// Stand-in: kotlin.jvm.functions.Function3 under the name the code uses.
package functions;

public interface ComposableFunction3 extends kotlin.jvm.functions.Function3 {
}
