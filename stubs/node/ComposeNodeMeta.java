// Stand-in: Compose UI ComposeUiNode constructor/setter (type) under the name the code uses.
package node;

public interface ComposeNodeMeta {
}
