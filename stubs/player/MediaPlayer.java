// Stands in for the media player that posted playback updates are applied to.
package player;

import java.util.ArrayList;
import java.util.List;

public class MediaPlayer {
    public static final int MODE = 0;
    public final List<Holder> holders = new ArrayList<>();
    public final Timeline.Period period = new Timeline.Period();
    public PlaybackState playbackState;
    public int pendingAcks, discontinuityReason, playWhenReadyReason, maskingIndex;
    public long maskingPositionMs, discontinuityPositionMs = -9223372036854775807L;
    public boolean hasPendingDiscontinuity;

    public MediaPlayer(PlaybackState playbackState) {
        this.playbackState = playbackState;
    }

    public void updateState(PlaybackState state, int timelineReason, int playWhenReadyReason, boolean seekProcessed,
            boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionMs, int transitionReason) {
        playbackState = state;
        if (positionDiscontinuity) {
            this.discontinuityPositionMs = discontinuityPositionMs;
        }
    }

    public static final class Holder {
        public Timeline timeline;
    }
}
