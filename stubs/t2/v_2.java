// Stand-in: kotlinx.coroutines.CoroutineScope under the name the code uses.
package t2;

public interface v_2 extends kotlinx.coroutines.CoroutineScope {
}
