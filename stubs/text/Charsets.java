// Stand-in: kotlin.text.Charsets under the name the code uses.
package text;

public class Charsets extends charsets.Charsets {
}
