// Stands in for the transport library's destination: backend, priority and extras.
package runtime;

import priority.PriorityCodes;

public final class Destination {
    public final String backendName;
    public final PriorityCodes priority;
    public final byte[] extras;

    Destination(Builder builder) {
        backendName = builder.backendName;
        priority = builder.priority;
        extras = builder.extras;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public String backendName;
        public PriorityCodes priority;
        public byte[] extras;

        public Builder setBackendName(String name) {
            backendName = name;
            return this;
        }

        public Builder setPriority(PriorityCodes value) {
            priority = value;
            return this;
        }

        public Destination build() {
            return new Destination(this);
        }
    }
}
