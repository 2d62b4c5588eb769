// Stand-in: kotlin.jvm.internal.ReflectionFactory under the name the code uses.
package runtime;

public final class ReflectionFactory {
    private ReflectionFactory() {
    }

    public static String renderLambdaToString(Object lambda) {
        return kotlin.jvm.internal.Reflection.renderLambdaToString((kotlin.jvm.internal.FunctionBase) lambda);
    }
}
