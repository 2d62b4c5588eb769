// Stand-in: Compose UI ComposeUiNode constructor/setter (type) under the name the code uses.
package nodes;

public interface NodeSetter {
}
