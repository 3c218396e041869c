// Stand-in: Firebase component container.
package components;
public interface ComponentContainer { Object get(Class<?> type); }
