// Stands in for the media player's decoder counters.
package decoder;

public final class Counters {
}
