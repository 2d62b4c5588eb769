// Stand-in: Compose UI MeasurePolicy (type) under the name the code uses.
package measure;

/**
 * Empty here, while Compose MeasurePolicy declares measure and the intrinsic size methods.
 */
public interface LayoutPolicy {
}
