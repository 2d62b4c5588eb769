// Stand-in: a listener registry (unknown library; field listeners).
package dispatch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerRegistry {
    public final List<RegistryListener> listeners = new CopyOnWriteArrayList<>();
}
