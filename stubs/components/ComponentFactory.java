// Stand-in: Firebase component factory.
package components;
public interface ComponentFactory { Object create(ComponentContainer container); }
