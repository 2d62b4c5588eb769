// Stand-in: kotlin.coroutines.Continuation under the name the code uses.
package continuations;

public interface Continuation extends coroutinecontext.Continuation {
}
