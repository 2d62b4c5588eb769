// Stand-in: kotlin.coroutines.Continuation under the name the code uses; every Continuation name.
package a2;

public interface d_2 extends Continuation, app.continuation.Continuation, continuation.Continuation, continuation.Completion, continuations.Continuation {
}
