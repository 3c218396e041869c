// Stands in for the media player's extractor type.
package extractor;

public interface Extractor {
}
