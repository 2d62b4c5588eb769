// Stand-in: androidx.lifecycle.LifecycleOwner under its R8 name (b() = getLifecycle(), as a LifecycleRef).
package androidx.lifecycle;

public interface u_2 extends LifecycleOwner {
    default LifecycleRef b() {
        return new LifecycleRef(getLifecycle());
    }
}
