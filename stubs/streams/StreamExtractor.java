// Stands in for the media player's stream extractor.
package streams;

import extractor.Extractor;

public final class StreamExtractor implements Extractor {
}
