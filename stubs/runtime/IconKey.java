// Stand-in: Compose runtime DisposableEffectResult under the name the code uses.
package runtime;

public interface IconKey {
    void dispose();
}
