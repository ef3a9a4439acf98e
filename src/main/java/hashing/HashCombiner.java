package hashing;

/**
 * One step of a data class's hashCode: adds the
 * field's hash (0 for null) to the running result, then multiplies by the factor (31).
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /**
     * Example: result 7, field hash 3, factor 31 gives (7 + 3) * 31 = 310; int overflow wraps.
     */
    public static int combine(Object field, int result, int factor) {
        return (result + (field == null ? 0 : field.hashCode())) * factor;
    }
}
