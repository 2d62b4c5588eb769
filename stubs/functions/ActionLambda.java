// Stand-in: kotlin.jvm.functions.Function0 under the name the code uses.
package functions;

public interface ActionLambda extends Callback0 {
}
