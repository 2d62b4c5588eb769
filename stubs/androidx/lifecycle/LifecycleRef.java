// Stand-in: androidx.lifecycle.Lifecycle(Registry) as the code reaches it (a = addObserver, g = removeObserver).
package androidx.lifecycle;

public final class LifecycleRef {
    public final Lifecycle lifecycle;

    public LifecycleRef(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void a(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }

    public void g(LifecycleObserver observer) {
        lifecycle.removeObserver(observer);
    }
}
