// Stand-in: Compose UI ComposeUiNode constructor/setter (type) under the name the code uses.
package k0;

public interface k_2 {
}
