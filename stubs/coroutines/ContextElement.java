// Stand-in: kotlin.coroutines.CoroutineContext.Element under the name the code uses.
package coroutines;

public interface ContextElement extends CoroutineContext, coroutinecontext.ContextElement {
}
