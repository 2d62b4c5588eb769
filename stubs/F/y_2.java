// Stand-in: Compose runtime CompositionScopedCoroutineScopeCanceller under the name the code uses.
package F;

import kotlinx.coroutines.CoroutineScope;

public class y_2 extends runtime.CoroutineScopeHolder {
    public final CoroutineScope a;

    public y_2(CoroutineScope scope) {
        super(scope);
        this.a = this.scope;
    }
}
