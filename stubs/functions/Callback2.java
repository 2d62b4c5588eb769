// Stand-in: kotlin.jvm.functions.Function2 under the name the code uses.
package functions;

public interface Callback2 extends Action2 {
}
