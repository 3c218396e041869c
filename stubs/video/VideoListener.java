// Stand-in: player video listener.
package video;
public interface VideoListener {
    void onCodecError(Exception error);
    record Dispatcher(VideoListener listener) {}
}
