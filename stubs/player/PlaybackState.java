// Stands in for the media player's playback info: timeline, playing period and positions.
package player;

import java.util.Objects;

public final class PlaybackState {
    public final Timeline timeline;
    public final PeriodId periodId;
    public final long startPositionUs, requestedPositionUs;

    public PlaybackState(Timeline timeline, PeriodId periodId, long startPositionUs, long requestedPositionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        this.requestedPositionUs = requestedPositionUs;
    }

    public static final class PeriodId {
        public final Object periodUid;
        public final int adGroupIndex;

        public PeriodId(Object periodUid, int adGroupIndex) {
            this.periodUid = periodUid;
            this.adGroupIndex = adGroupIndex;
        }

        public boolean isAd() {
            return adGroupIndex != -1;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PeriodId && ((PeriodId) o).periodUid.equals(periodUid)
                    && ((PeriodId) o).adGroupIndex == adGroupIndex;
        }

        @Override
        public int hashCode() {
            return Objects.hash(periodUid, adGroupIndex);
        }
    }
}
