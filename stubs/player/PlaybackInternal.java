// Stand-in: player playback update.
package player;
public interface PlaybackInternal {
    record Update(PlaybackState state, int acks, boolean hasDiscontinuity, int discontinuityReason,
            boolean hasPlayWhenReadyReason, int playWhenReadyReason) {}
}
