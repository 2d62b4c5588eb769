// Stand-in: kotlin.text.Charsets under the name the code uses.
package charsets;

public class Charsets {
    public static final java.nio.charset.Charset UTF_8 = kotlin.text.Charsets.UTF_8;
}
