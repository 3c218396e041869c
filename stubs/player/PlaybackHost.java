// Stands in for the media player's host and its listener.
package player;

public final class PlaybackHost {
    public interface Listener {
        void onPlayerError(PlaybackError error);

        void onNotify();

        void onUpdate();
    }
}
