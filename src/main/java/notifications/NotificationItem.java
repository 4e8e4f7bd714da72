/*
 * A value holder whose id, title and read flag are public and fixed at construction.
 */
package notifications;

/**
 * An assistant notification as stored locally.
 */
public class NotificationItem {
    public final String id;
    public final String title;
    public final boolean read;

    public NotificationItem(String id, String title, boolean read) {
        this.id = id;
        this.title = title;
        this.read = read;
    }
}
