/*
 * Tag whose values are integers; it only passes its name up.
 */
package app.tracing;

public class IntTag extends TypedTag<Integer> {
    public IntTag(String name) {
        super(name);
    }
}
