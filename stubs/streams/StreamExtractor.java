// Stand-in: player stream extractor.
package streams;
public final class StreamExtractor implements extractor.Extractor {}
