// Stand-in: Compose runtime CompositionLocal key of the locals map (type) under the name the code uses.
package runtime;

public interface LocalKey {
}
