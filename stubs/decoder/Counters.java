// Stand-in: player decoder counters.
package decoder;
public final class Counters {}
