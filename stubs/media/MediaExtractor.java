// Stand-in: player media extractor.
package media;
public final class MediaExtractor implements extractor.Extractor {}
