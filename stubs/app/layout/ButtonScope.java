// Stand-in: Compose foundation RowScope (type) under the name the code uses.
package app.layout;

public interface ButtonScope {
}
