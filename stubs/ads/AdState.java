// Stands in for the media player's ad playback state.
package ads;

import player.Restorable;

public final class AdState implements Restorable {
    public static final AdState NONE = new AdState(new long[0]);
    public static final Restorable.Creator CREATOR = b -> {
        long[] times = b.getLongArray("0");
        return times == null ? NONE : new AdState(times);
    };
    public final long[] adGroupTimesUs;

    public AdState(long[] adGroupTimesUs) {
        this.adGroupTimesUs = adGroupTimesUs;
    }
}
