// Stand-in: Compose UI Alignment (type) under the name the code uses.
package ui;

public interface HorizontalAlignment {
}
