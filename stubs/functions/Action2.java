// Stand-in: kotlin.jvm.functions.Function2 under the name the code uses.
package functions;

public interface Action2 extends kotlin.jvm.functions.Function2 {
}
