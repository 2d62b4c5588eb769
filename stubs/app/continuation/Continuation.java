// Stand-in: kotlin.coroutines.Continuation under the name the code uses.
package app.continuation;

public interface Continuation extends coroutinecontext.Continuation {
}
