// Stand-in: transport priorities.
package priority;
public enum PriorityCodes {
    DEFAULT, VERY_LOW, HIGHEST;
    /**
     * An unknown code throws ArrayIndexOutOfBoundsException here, where the transport library's
     * priority mapping throws IllegalArgumentException.
     */
    public static PriorityCodes fromCode(int code) { return values()[code]; }
}
