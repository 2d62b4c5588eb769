// Stand-in: kotlin.coroutines.Continuation under the name the code uses.
package a2;

public interface Continuation extends coroutinecontext.Continuation {
}
