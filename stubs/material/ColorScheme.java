// Stand-in: Material3 ColorScheme under the name the code uses.
package material;

public class ColorScheme extends D.a0_2 {

    public ColorScheme(long[] c) {
        super(c);
    }
}
