// Stands in for the media player's playlist timeline: the periods of its child timelines in order.
package player;

import java.util.Arrays;

public final class PlaylistTimeline extends Timeline {
    public final Timeline[] timelines;

    public PlaylistTimeline(Timeline... timelines) {
        super(Arrays.stream(timelines).flatMap(t -> Arrays.stream(t.periods)).toArray(Period[]::new));
        this.timelines = timelines;
    }
}
