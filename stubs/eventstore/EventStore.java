// Stand-in: transport event store.
package eventstore;
public interface EventStore {
    interface Function { Object apply(Object input); }
}
