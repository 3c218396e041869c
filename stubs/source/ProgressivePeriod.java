// Stands in for the media player's progressive media period.
package source;

import extractor.SeekMap;

public final class ProgressivePeriod {
    public ProgressiveSource listener;
    public SeekMap seekMap;
    public Object headerInfo;
    public long durationUs;
    public int dataType;
    public boolean isLive, lengthKnown, released, prepared;

    public void maybeFinishPrepare() {
        if (seekMap != null) {
            prepared = true;
        }
    }
}
