// Stand-in: kotlin.coroutines.CoroutineContext.Element under the name the code uses.
package coroutinecontext;

public interface ContextElement extends CoroutineContext, kotlin.coroutines.CoroutineContext.Element {
}
