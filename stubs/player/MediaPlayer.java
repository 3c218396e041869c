// Stand-in: the media player.
package player;
public class MediaPlayer {
    public final java.util.List<Holder> holders = new java.util.ArrayList<>();
    public final Timeline.Period period = new Timeline.Period();
    public PlaybackState playbackState;
    public int pendingAcks, discontinuityReason, playWhenReadyReason, maskingIndex;
    public long maskingPositionMs, discontinuityPositionMs = -9223372036854775807L;
    public boolean hasPendingDiscontinuity;
    public MediaPlayer(PlaybackState playbackState) { this.playbackState = playbackState; }
    /**
     * Only the state and a discontinuity position are stored; unlike the player, no listener is
     * notified.
     */
    public void updateState(PlaybackState state, int timelineReason, int playWhenReadyReason, boolean seekProcessed,
            boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionMs, int transitionReason) {
        playbackState = state;
        if (positionDiscontinuity) { this.discontinuityPositionMs = discontinuityPositionMs; }
    }
    public static final class Holder { public Timeline timeline; }
}
