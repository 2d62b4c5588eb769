// Stand-in: a dispatcher callback (unknown library; DisposableEffectResult kind 4 removes one).
package dispatch;

public interface DispatchCallback {
}
