// Stand-in: the fold step of kotlin.coroutines.CoroutineContext.plus under the name the code uses.
package coroutines;

public final class ContextCombiner implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public ContextCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        return ((kotlin.coroutines.CoroutineContext) acc).plus((kotlin.coroutines.CoroutineContext) element);
    }
}
