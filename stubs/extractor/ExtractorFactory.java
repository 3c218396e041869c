// Stand-in: player extractor factory.
package extractor;
public interface ExtractorFactory { Extractor[] getExtractorsFor(android.net.Uri uri, java.util.Map<?, ?> map); }
