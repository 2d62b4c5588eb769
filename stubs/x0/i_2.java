// Stand-in: Compose text FontStyle under the name the code uses.
package x0;

public final class i_2 {
    public final int a;

    public i_2(int a) {
        this.a = a;
    }
}
