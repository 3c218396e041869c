// Stands in for the media player's audio listener and the dispatcher that posts to it.
package audio;

import decoder.Counters;

public interface AudioListener {
    void onAudioDisabled(Counters counters);

    final class Dispatcher {
        public final AudioListener listener;

        public Dispatcher(AudioListener listener) {
            this.listener = listener;
        }
    }
}
