/*
 * Holds one landing-card entry in final fields set once by the constructor. The action is typed
 * only as Object, so code that reads it must cast it.
 */
package cards;

/**
 * One entry of a landing card.
 */
public class LandingItem {
    public final String id;
    public final String title;
    public final String description;
    public final String imageUrl;
    public final Object action;

    public LandingItem(String id, String title, String description, String imageUrl, Object action) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.action = action;
    }
}
