/*
 * Tag whose values are strings; it only passes its name up.
 */
package app.tracing;

public class StringTag extends TypedTag<String> {
    public StringTag(String name) {
        super(name);
    }
}
