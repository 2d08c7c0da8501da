package helper;

/**
 * Hash and text helpers that the date buckets' hashCode and toString use.
 */
public final class TextColorHelper {

    private TextColorHelper() {
    }

    /** Adds value's hash to hash, then multiplies by multiplier: one step of a field-by-field hash. */
    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Appends value and then suffix to builder and returns the whole text. */
    public static String finishString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
