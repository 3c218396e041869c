// Stands in for the transport library's value source.
package values;

public interface ValueSource {
    Object value();
}
