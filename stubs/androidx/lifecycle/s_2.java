// Stand-in: androidx.lifecycle.LifecycleEventObserver under its R8 name (c = onStateChanged); the real lifecycle's events reach c.
package androidx.lifecycle;

public interface s_2 extends LifecycleEventObserver {
    void c(u_2 source, o_2 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        c(source instanceof u_2 ? (u_2) source : source::getLifecycle, o_2.valueOf(event.name()));
    }
}
