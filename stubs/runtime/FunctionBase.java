// Stand-in: kotlin.jvm.internal.FunctionBase under the name the code uses.
package runtime;

public interface FunctionBase extends kotlin.jvm.internal.FunctionBase {
}
