// Stands in for the media player's seek map and its unseekable form.
package extractor;

public interface SeekMap {
    long getDurationUs();

    boolean isSeekable();

    final class Unseekable implements SeekMap {
        private final long durationUs;

        public Unseekable(long durationUs) {
            this.durationUs = durationUs;
        }

        @Override
        public long getDurationUs() {
            return durationUs;
        }

        @Override
        public boolean isSeekable() {
            return false;
        }
    }
}
