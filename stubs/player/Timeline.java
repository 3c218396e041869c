// Stand-in: player timeline.
package player;
import ads.AdState;
public class Timeline {
    public final Period[] periods;
    public Timeline(Period... periods) { this.periods = periods; }
    public boolean isEmpty() { return periods.length == 0; }
    public Period getPeriodByUid(Object uid, Period out) {
        for (Period p : periods) {
            if (p.uid.equals(uid)) {
                return out.set(p.id, p.uid, p.windowIndex, p.durationUs, p.positionInWindowUs, p.adState, p.isPlaceholder);
            }
        }
        throw new IllegalArgumentException("no period " + uid);
    }
    public static final class Period implements Restorable {
        public static final Creator CREATOR = new androidx.room.h_2(12);
        public Object id, uid;
        public int windowIndex;
        public long durationUs, positionInWindowUs;
        public AdState adState = AdState.NONE;
        public boolean isPlaceholder;
        public Period set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
                AdState adState, boolean isPlaceholder) {
            this.id = id;
            this.uid = uid;
            this.windowIndex = windowIndex;
            this.durationUs = durationUs;
            this.positionInWindowUs = positionInWindowUs;
            this.adState = adState;
            this.isPlaceholder = isPlaceholder;
            return this;
        }
    }
    public static final class Window implements Restorable {
        public static final Creator CREATOR = new androidx.room.i_2(10);
        public static final Object SINGLE_UID = new Object();
        public Object uid;
        public MediaItem mediaItem;
        public long durationUs;
        public boolean isPlaceholder;
        public static String keyForField(int field) { return Integer.toString(field, 36); }
        // Keeps what is read back: the uid, the item and the duration
        public void set(Object uid, MediaItem mediaItem, Object manifest, long presentationStartTimeMs,
                long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic,
                MediaItem.LiveConfig liveConfiguration, long defaultPositionUs, long durationUs,
                int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
            // Every other argument is dropped and nothing is returned, unlike the library's
            // Window.set, which stores each argument and returns the window.
            this.uid = uid;
            this.mediaItem = mediaItem;
            this.durationUs = durationUs;
        }
    }
}
