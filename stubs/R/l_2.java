// Stand-in: Compose UI Modifier (type) under the name the code uses.
package R;

public interface l_2 {
}
