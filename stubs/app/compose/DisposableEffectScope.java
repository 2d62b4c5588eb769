// Stand-in: Compose runtime DisposableEffectScope (type) under the name the code uses.
package app.compose;

public interface DisposableEffectScope {
}
