// Stand-in: Compose runtime DisposableEffectScope (type) under the name the code uses.
package F;

/**
 * No onDispose is declared here; in Compose, DisposableEffectScope is a class that offers
 * onDispose.
 */
public interface DisposableEffectScope {
}
