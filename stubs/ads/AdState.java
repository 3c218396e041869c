// Stand-in: player ad state.
package ads;
public record AdState(long[] adGroupTimesUs) implements player.Restorable {
    public static final AdState NONE = new AdState(new long[0]);
    public static final Creator CREATOR = b -> {
        long[] times = b.getLongArray("0");
        return times == null ? NONE : new AdState(times);
    };
}
