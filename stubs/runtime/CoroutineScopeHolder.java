// Stand-in: Compose runtime CompositionScopedCoroutineScopeCanceller under the name the code uses.
package runtime;

/** Holds a remembered coroutine scope; the scope is cancelled when its place leaves the composition. */
public class CoroutineScopeHolder implements Composer.Forgettable {
    public final scope.CoroutineScope scope;

    public CoroutineScopeHolder(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = y2.d_2.of(scope);
    }

    @Override
    public void forget() {
        Composer.Coroutines.cancel(scope);
    }
}
