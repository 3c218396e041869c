// Stands in for the Firebase component container.
package components;

public interface ComponentContainer {
    Object get(Class<?> type);
}
