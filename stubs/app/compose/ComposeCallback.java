// Stand-in: Compose runtime MutableState under the name the code uses.
package app.compose;

public interface ComposeCallback extends F.Z_2 {
}
