// Stands in for the media player's extractor factory.
package extractor;

import android.net.Uri;
import java.util.Map;

public interface ExtractorFactory {
    Extractor[] getExtractorsFor(Uri uri, Map<?, ?> map);
}
