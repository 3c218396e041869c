// Stand-in: transport event store.
package eventstore;
public interface EventStore {
    String DEFAULT_FORMAT = "proto";
    interface Function { Object apply(Object input); }
}
