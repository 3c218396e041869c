// Stand-in: player host listener.
package player;
public interface PlaybackHost {
    interface Listener {
        void onPlayerError(PlaybackError error);
        void onNotify();
        void onUpdate();
    }
}
