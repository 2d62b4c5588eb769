// Stand-in: kotlin.jvm.functions.Function1 under the name the code uses.
package functions;

public interface Callback1 extends j2.c_2 {
}
