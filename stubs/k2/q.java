// Stand-in: kotlin.jvm.internal.Ref.IntRef under the name the code uses (a = element).
package k2;

public final class q {
    public int a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
