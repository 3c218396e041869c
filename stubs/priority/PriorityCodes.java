// Stands in for the transport library's priorities, stored by their codes.
package priority;

public enum PriorityCodes {
    DEFAULT, VERY_LOW, HIGHEST;

    public static PriorityCodes fromCode(int code) {
        return values()[code];
    }
}
