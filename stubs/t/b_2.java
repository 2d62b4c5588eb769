// Stand-in: Compose foundation LazyItemScope (type) under the name the code uses.
package t;

public interface b_2 {
}
