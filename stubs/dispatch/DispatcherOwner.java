// Stand-in: a callback dispatcher's owner (unknown library; field dispatcher, removeCallback).
package dispatch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DispatcherOwner {
    public final Dispatcher dispatcher = new Dispatcher();

    public static final class Dispatcher {
        public final List<DispatchCallback> callbacks = new CopyOnWriteArrayList<>();

        public void removeCallback(DispatchCallback callback) {
            callbacks.remove(callback);
        }
    }
}
