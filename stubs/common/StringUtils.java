// Stand-in: R8 outline helpers (string concatenation, hashCode steps) under the name the code uses.
package common;

public class StringUtils extends strings.StringFormat {
}
