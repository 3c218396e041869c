// Stand-in: transport destination.
package runtime;
import priority.PriorityCodes;
public record Destination(String backendName, PriorityCodes priority, byte[] extras) {
    public static Builder builder() { return new Builder(); }
    public static final class Builder {
        public String backendName;
        public PriorityCodes priority;
        public byte[] extras;
        public void setBackendName(String name) { backendName = name; }
        public void setPriority(PriorityCodes value) { priority = value; }
        /**
         * No check here: a missing name or priority stays null, where the library's builder throws
         * IllegalStateException.
         */
        public Destination build() { return new Destination(backendName, priority, extras); }
    }
}
