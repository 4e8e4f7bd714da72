/*
 * Null-tolerant string checks: null counts as both empty and blank, while text of only whitespace,
 * such as "  ", is blank but not empty.
 */
package app.text;

public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    /** Null-safe equality: two nulls are equal. */
    public static boolean areEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
