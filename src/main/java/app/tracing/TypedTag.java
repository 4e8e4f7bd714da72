/*
 * Base for tags that pair a fixed name with a value type.
 */
package app.tracing;

public abstract class TypedTag<T> {
    public final String name;

    public TypedTag(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
