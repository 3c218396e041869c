// Stand-in: player playlist timeline.
package player;
import java.util.Arrays;
public final class PlaylistTimeline extends Timeline {
    public final Timeline[] timelines;
    public PlaylistTimeline(Timeline... timelines) {
        super(Arrays.stream(timelines).flatMap(t -> Arrays.stream(t.periods)).toArray(Period[]::new));
        this.timelines = timelines;
    }
}
