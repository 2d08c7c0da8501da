package transport;

/**
 * One transport context: a backend name, a priority and optional extras.
 */
public final class EventRecord {
    public final String backendName;
    public final Object priority;
    public final byte[] extras;

    private EventRecord(String backendName, Object priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public String backendName;
        public Object catch__3;
        public byte[] break__3;

        public Builder import__3(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public EventRecord else__3() {
            return new EventRecord(backendName, catch__3, break__3);
        }
    }
}
