// Stand-in: kotlinx.coroutines.CoroutineScope under the name the code uses.
package y2;

/** of() gives a real scope under every CoroutineScope name (see scope.CoroutineScope). */
public interface d_2 extends kotlinx.coroutines.CoroutineScope {
    static scope.CoroutineScope of(kotlinx.coroutines.CoroutineScope realScope) {
        return scope.CoroutineScope.of(realScope);
    }
}
