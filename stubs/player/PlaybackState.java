// Stand-in: player playback info.
package player;
public record PlaybackState(Timeline timeline, PeriodId periodId, long startPositionUs, long requestedPositionUs) {
    public record PeriodId(Object periodUid, int adGroupIndex) {
        public boolean isAd() { return adGroupIndex != -1; }
    }
}
