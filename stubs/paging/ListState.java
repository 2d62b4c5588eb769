// Stand-in: Compose foundation LazyListState (type) under the name the code uses.
package paging;

public interface ListState {
}
