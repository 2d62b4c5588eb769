// Stand-in: Compose foundation ColumnScope (type) under the name the code uses.
package s;

public interface p_2 {
}
