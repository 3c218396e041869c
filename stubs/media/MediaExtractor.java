// Stands in for the media player's media extractor.
package media;

import extractor.Extractor;

public final class MediaExtractor implements Extractor {
}
