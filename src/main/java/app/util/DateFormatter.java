/*
 * Formats and parses dates in the US locale, building a new SimpleDateFormat on every call so that
 * no formatter state is kept between calls.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    /**
     * The class holds static helpers only and is never instantiated.
     */
    private DateFormatter() {
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** A server timestamp ("2024-05-01T12:00:05.123Z", or without milliseconds); null when it is not one. */
    public static Date parse(String timestamp) {
        if (timestamp == null || timestamp.isEmpty()) {
            return null;
        }
        // The millisecond pattern is tried first. For example, "2024-05-01T12:00:05Z" fails at the
        // missing '.', throws ParseException, and then matches the second pattern.
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(timestamp);
            } catch (ParseException ignored) {
            }
        }
        // Reached only when neither pattern parses the string.
        return null;
    }
}
