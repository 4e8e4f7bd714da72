/*
 * Null-safe string checks. The emptiness variants all reduce to isNullOrEmpty, the blankness
 * variants to isBlank, and the equality variants to areEqual, so each alias behaves exactly like
 * its base.
 */
package text;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isEmpty(String value) {
        return isNullOrEmpty(value);
    }

    public static boolean isNotEmpty(String value) {
        return !isNullOrEmpty(value);
    }

    public static boolean hasValue(String value) {
        return isNotEmpty(value);
    }

    /**
     * Blank also covers whitespace: a string of spaces is blank but not empty, since trim leaves
     * an empty string; null is both blank and empty.
     */
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isNotBlank(String value) {
        return !isBlank(value);
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean areEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean isEqual(String first, String second) {
        return areEqual(first, second);
    }

    /**
     * This equals is a static two-argument overload, not an override of Object.equals.
     */
    public static boolean equals(String first, String second) {
        return areEqual(first, second);
    }
}
