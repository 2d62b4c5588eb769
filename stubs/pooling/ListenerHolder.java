// Stand-in: androidx.customview.poolingcontainer PoolingContainerListenerHolder (the view-tag holder; only created here).
package pooling;

public final class ListenerHolder {
}
