// Stand-in: a registry listener (unknown library; DisposableEffectResult kind 5 removes one).
package dispatch;

public interface RegistryListener {
}
