// Stand-in: player extractor.
package extractor;
public interface Extractor {}
