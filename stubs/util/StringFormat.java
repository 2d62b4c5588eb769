// Stand-in: R8 outline helpers (string concatenation, hashCode steps) under the name the code uses.
package util;

public class StringFormat extends strings.StringFormat {
}
