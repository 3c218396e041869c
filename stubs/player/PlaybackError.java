// Stand-in: player playback error.
package player;
public final class PlaybackError extends Exception {
    public final int type, errorCode;
    public PlaybackError(int type, Throwable cause, int errorCode) {
        super(cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
