package cards;

import androidx.databinding.ObservableInt;

import java.util.Map;

/**
 * A card of the assistant landing screen; its items are fetched with params, and the server's
 * total is kept in totalItems.
 */
public class LandingCard {
    public final String id;
    public final String title;
    public final Map<String, String> params;
    public final ObservableInt totalItems = new ObservableInt();

    public LandingCard(String id, String title, Map<String, String> params) {
        this.id = id;
        this.title = title;
        this.params = params;
    }
}
