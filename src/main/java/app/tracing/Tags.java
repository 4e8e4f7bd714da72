/*
 * Declares named tag constants whose type parameter fixes the kind of value each tag carries, and
 * the private constructor keeps the class from being instantiated.
 */
package app.tracing;

public final class Tags {

    /**
     * The {@code http} method of request
     */
    public static final StringTag HTTP_METHOD = new StringTag("http.method");

    /**
     * The {@code status_code} returned from {@code http} response
     */
    public static final IntTag HTTP_STATUS_CODE = new IntTag("http.status_code");

    public static final StringTag HTTP_URL = new StringTag("http.url");

    /**
     * Assigned in the static block below rather than inline; as a static final field it must be
     * set there exactly once.
     */
    public static final StringTag DB_TYPE;

    public static final StringTag PEER_SERVICE;

    static {
        new Ipv4Tag("peer.ipv4");
        new StringTag("peer.ipv6");
        PEER_SERVICE = new StringTag("peer.service");
        new StringTag("peer.hostname");
        new IntTag("peer.port");
        new IntTag("sampling.priority");
        new StringTag("span.kind");
        new StringTag("component");
        new BooleanTag("error");
        DB_TYPE = new StringTag("db.type");
        new StringTag("db.instance");
        new StringTag("db.user");
        new StringTag("db.statement");
        new StringTag("message_bus.destination");
    }

    private Tags() {

    }
}
