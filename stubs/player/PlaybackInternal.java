// Stands in for the media player's internal side and the playback update it posts.
package player;

public final class PlaybackInternal {
    public static final class Update {
        public final PlaybackState state;
        public int acks, discontinuityReason, playWhenReadyReason;
        public boolean hasDiscontinuity, hasPlayWhenReadyReason;

        public Update(PlaybackState state) {
            this.state = state;
        }
    }
}
