// Stand-in: Compose graphics Color.White under the name the code uses.
package graphics;

public final class NamedColors {
    public static final long white = Colors.fromArgb(0xFFFFFFFFL);
}
