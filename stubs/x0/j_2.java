// Stand-in: Compose text FontSynthesis under the name the code uses.
package x0;

public final class j_2 {
    public final int a;

    public j_2(int a) {
        this.a = a;
    }
}
