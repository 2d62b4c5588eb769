// Stand-in: Compose runtime CompositionScopedCoroutineScopeCanceller under the name the code uses.
package F;

public class y_2 extends runtime.CoroutineScopeHolder {
    public final y2.d_2 a;

    public y_2(kotlinx.coroutines.CoroutineScope scope) {
        super(scope);
        this.a = this.scope;
    }
}
