// Stand-in: Compose UI Alignment (type) under the name the code uses.
package composeui;

public interface VerticalAlignment {
}
