// Stands in for the transport library's event store: its default format and the function type it runs.
package eventstore;

public final class EventStore {
    public static final String DEFAULT_FORMAT = "proto";

    public interface Function {
        Object apply(Object input);
    }
}
