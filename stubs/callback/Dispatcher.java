// Stand-in for a media player library's dispatcher (not served on Maven Central): its callback type.
package callback;

public interface Dispatcher {
    interface Callback {
    }
}
