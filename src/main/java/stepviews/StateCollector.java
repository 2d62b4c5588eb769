/*
 * Serves as both the coroutine body of an effect and the collector of a flow. `invoke` starts
 * collecting the flow with this same object, and each emitted value is written into the shared
 * state, which recomposes its readers.
 */
package stepviews;

/** collectAsState's effect: collects the flow into the state, so every new value recomposes. */
public final class StateCollector implements j2.e_2, kotlinx.coroutines.flow.FlowCollector {
    public final Object flow;
    public final runtime.ComposeCallback state;

    public StateCollector(Object flow, runtime.ComposeCallback state) {
        this.flow = flow;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Suspends for as long as the flow runs, and cancelling the effect's coroutine ends the
        // collection.
        return ((kotlinx.coroutines.flow.Flow) this.flow).collect(this, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
