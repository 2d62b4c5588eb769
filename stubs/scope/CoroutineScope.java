// Stand-in: kotlinx.coroutines.CoroutineScope under the name the code uses; it extends every CoroutineScope name.
package scope;

/** of() adapts a real scope (rememberCoroutineScope, viewModelScope, a coroutine's receiver) to all the names. */
public interface CoroutineScope extends TaskScope, WorkScope, scopes.TaskScope, t2.v_2, t2.CoroutineScope, async.CoroutineScope,
        coroutines.StateStore, kotlinx.CoroutineScope, state.UiState, app.config.SetupConfig {

    static CoroutineScope of(kotlinx.coroutines.CoroutineScope scope) {
        return scope == null || scope instanceof CoroutineScope ? (CoroutineScope) scope : new Adapter(scope);
    }

    final class Adapter implements CoroutineScope {
        final kotlinx.coroutines.CoroutineScope scope;

        Adapter(kotlinx.coroutines.CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }

        @Override
        public String toString() {
            return scope.toString();
        }
    }
}
