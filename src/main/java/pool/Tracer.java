/*
 * Every call only costs evaluating its arguments, such as building a name string. The private
 * constructor allows use only through the static methods.
 */
package pool;

// Tracing hooks that do nothing.
public final class Tracer {
    private Tracer() {}

    public static void logEmpty() {}

    public static void logEvent(String name) {}

    public static void logEventWithValue(String name, Object value) {}

    public static void logEventWithValues(String name, Object value1, Object value2, Object value3) {}
}
