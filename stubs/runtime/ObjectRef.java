// Stand-in: kotlin.jvm.internal.Ref.ObjectRef under the name the code uses.
package runtime;

public final class ObjectRef {
    public Object element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
