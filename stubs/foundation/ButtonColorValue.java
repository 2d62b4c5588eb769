// Stand-in: Material3 ButtonColors (type) under the name the code uses.
package foundation;

public interface ButtonColorValue {
}
