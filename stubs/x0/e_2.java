// Stand-in: Compose text FontFamily.Resolver under the name the code uses.
package x0;

/** FontFamily.Resolver: resolves to the platform default typeface. */
public class e_2 {
    public Object b(p_2 family, k_2 weight, int style, int synthesis) {
        // Ignores family, style and synthesis, unlike Compose.
        return new r_2(android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, weight.weight >= 600 ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL));
    }
}
