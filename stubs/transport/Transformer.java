// Stands in for the transport library's payload transformer.
package transport;

public interface Transformer {
    Object apply(Object input);
}
