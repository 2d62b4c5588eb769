// Stand-in: Compose foundation Arrangement (type) under the name the code uses.
package layout;

public interface HorizontalArrangement {
}
