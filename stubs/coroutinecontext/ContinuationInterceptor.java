// Stand-in: kotlin.coroutines.ContinuationInterceptor under the name the code uses.
package coroutinecontext;

public interface ContinuationInterceptor extends ContextElement, kotlin.coroutines.ContinuationInterceptor {
}
