/*
 * Tag whose values are booleans; it only passes its name up.
 */
package app.tracing;

public class BooleanTag extends TypedTag<Boolean> {
    public BooleanTag(String name) {
        super(name);
    }
}
