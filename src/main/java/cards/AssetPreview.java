package cards;

/**
 * A stored assistant asset shown as a preview on the landing screen.
 */
public class AssetPreview {
    public final String id;
    public final String title;
    public final String imageUrl;

    public AssetPreview(String id, String title, String imageUrl) {
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
    }
}
