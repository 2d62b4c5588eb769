// Stand-in: kotlin.text.Charsets under the name the code uses (a = UTF_8).
package s2;

public final class a_2 {
    public static final java.nio.charset.Charset a = kotlin.text.Charsets.UTF_8;
}
