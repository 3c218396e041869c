// Stands in for the media player's video listener and the dispatcher that posts to it.
package video;

public interface VideoListener {
    void onCodecError(Exception error);

    final class Dispatcher {
        public final VideoListener listener;

        public Dispatcher(VideoListener listener) {
            this.listener = listener;
        }
    }
}
