/*
 * Delegates isNotBlank to StringUtils, so null and whitespace-only strings return false.
 */
package text;

public final class TextHelper {
    private TextHelper() {
    }

    public static boolean isNotBlank(String value) {
        return StringUtils.isNotBlank(value);
    }
}
