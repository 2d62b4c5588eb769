// Stand-in: Compose UI Alignment (type) under the name the code uses.
package R;

public interface c_2 {
}
