package search;

/**
 * One hit of an assistant search.
 */
public class SearchItem {
    public final String id;
    public final String title;
    public final String url;

    public SearchItem(String id, String title, String url) {
        this.id = id;
        this.title = title;
        this.url = url;
    }
}
