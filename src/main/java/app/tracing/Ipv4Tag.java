/*
 * Tag that reuses IntTag unchanged, so its values are integers too.
 */
package app.tracing;

public class Ipv4Tag extends IntTag {
    public Ipv4Tag(String name) {
        super(name);
    }
}
