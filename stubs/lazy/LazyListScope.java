// Stand-in: Compose foundation LazyListScope (LazyListIntervalContent) under the name the code uses.
package lazy;

public class LazyListScope extends grid.GridScope {
}
