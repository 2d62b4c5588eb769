// Stand-in: Compose UI MeasurePolicy (type) under the name the code uses.
package layout;

public interface LayoutPolicy {
}
