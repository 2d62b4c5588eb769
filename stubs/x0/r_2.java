// Stand-in: Compose text TypefaceResult.Immutable under the name the code uses.
package x0;

public final class r_2 {
    public final Object a;

    public r_2(Object a) {
        this.a = a;
    }
}
