// Stand-in: R8 outline helpers (string concatenation, hashCode steps) under the name the code uses.
package strings;

public class StringJoin extends strings.StringFormat {
}
