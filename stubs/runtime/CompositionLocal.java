// Stand-in: Compose runtime CompositionLocal (type) under the name the code uses.
package runtime;

public interface CompositionLocal {
}
