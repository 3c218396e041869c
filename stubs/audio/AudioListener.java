// Stand-in: player audio listener.
package audio;
public interface AudioListener {
    void onAudioDisabled(decoder.Counters counters);
    record Dispatcher(AudioListener listener) {}
}
