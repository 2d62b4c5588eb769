// Stand-in: Material3 ButtonColors (type) under the name the code uses.
package material;

public interface ButtonColorSet {
}
