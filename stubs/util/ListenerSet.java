// Stand-in for a media player library's listener set (not served on Maven Central): sends each event to every listener.
package util;

import java.util.ArrayList;
import java.util.List;

public final class ListenerSet {
    private final List<Object> listeners = new ArrayList<>();

    public void add(Object listener) {
        listeners.add(listener);
    }

    public void send(Event event) {
        for (Object listener : listeners) event.invoke(listener);
    }

    public interface Event {
        void invoke(Object listener);
    }
}
