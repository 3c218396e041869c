// Stand-in: player listener event.
package playerutil;
public interface ListenerList { interface Event { void invoke(Object listener); } }
