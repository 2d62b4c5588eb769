// Stand-in: kotlin.coroutines.ContinuationInterceptor.Key under the name the code uses.
package coroutinecontext;

public final class InterceptorKey {
    public static final Object INSTANCE = kotlin.coroutines.ContinuationInterceptor.Key;

    private InterceptorKey() {
    }
}
