// Stand-in: kotlin.io.TextStreamsKt (readText) under the name the code uses.
package streams;

public final class TextReader {
    public static String readAll(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
