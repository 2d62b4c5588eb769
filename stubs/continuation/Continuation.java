// Stand-in: kotlin.coroutines.Continuation under the name the code uses.
package continuation;

public interface Continuation extends coroutinecontext.Continuation {
}
