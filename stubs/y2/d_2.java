// Stand-in: kotlinx.coroutines.CoroutineScope under the name the code uses; of() gives a real scope under every
// CoroutineScope name (see scope.CoroutineScope).
package y2;

public interface d_2 extends kotlinx.coroutines.CoroutineScope {
    static scope.CoroutineScope of(kotlinx.coroutines.CoroutineScope realScope) {
        return scope.CoroutineScope.of(realScope);
    }
}
