// Stand-in: player progressive source.
package source;
public final class ProgressiveSource {
    public long durationUs;
    public void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive) {
        this.durationUs = durationUs;
    }
}
