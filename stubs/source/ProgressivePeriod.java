// Stand-in: player progressive period.
package source;
public final class ProgressivePeriod {
    public ProgressiveSource listener;
    public extractor.SeekMap seekMap;
    public Object headerInfo;
    public long durationUs;
    public int dataType;
    public boolean isLive, lengthKnown, released, prepared;
    /**
     * Only sets the flag; the library's version also needs track formats, then calls back.
     */
    public void maybeFinishPrepare() { if (seekMap != null) { prepared = true; } }
}
