package cards;

/**
 * A stored assistant asset shown as a preview on the landing screen.
 */
public class PreviewActivity {
    public final String id;
    public final String title;
    public final String imageUrl;

    public PreviewActivity(String id, String title, String imageUrl) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
    }
}
