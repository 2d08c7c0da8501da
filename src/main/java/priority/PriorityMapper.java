package priority;

/**
 * Event priorities as stored in the transport_contexts table: 0 default, 1 very low, 2 highest.
 */
public enum PriorityMapper {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    public static PriorityMapper fromValue(int value) {
        return values()[value];
    }
}
