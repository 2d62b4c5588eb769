// Stand-in: Compose runtime CompositionLocalMap (type) under the name the code uses.
package runtime;

public interface ComposeContext {
}
