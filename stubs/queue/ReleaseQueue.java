// Stand-in: a release queue (unknown library; DisposableEffectResult kind 6 adds to pending).
package queue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReleaseQueue {
    public final List<Object> pending = new CopyOnWriteArrayList<>();
}
