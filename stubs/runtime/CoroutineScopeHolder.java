// Stand-in: Compose runtime CompositionScopedCoroutineScopeCanceller under the name the code uses.
package runtime;

import kotlinx.coroutines.CoroutineScope;

/** Holds a remembered coroutine scope; the scope is cancelled when its place leaves the composition. */
public class CoroutineScopeHolder implements Composer.Forgettable {
    public final CoroutineScope scope;

    public CoroutineScopeHolder(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public void forget() {
        Composer.Coroutines.cancel(scope);
    }
}
