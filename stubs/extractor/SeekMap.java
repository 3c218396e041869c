// Stand-in: player seek map.
package extractor;
public interface SeekMap {
    long getDurationUs();
    boolean isSeekable();
    record Unseekable(long durationUs) implements SeekMap {
        public long getDurationUs() { return durationUs; }
        public boolean isSeekable() { return false; }
    }
}
