// Stands in for the media player's listener list and the event it sends to each listener.
package playerutil;

public final class ListenerList {
    public interface Event {
        void invoke(Object listener);
    }
}
