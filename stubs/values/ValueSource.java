// Stand-in: transport value source.
package values;
public interface ValueSource { Object value(); }
