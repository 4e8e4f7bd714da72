package results;

/**
 * A stored search result, observed by query, scope, sort option and type.
 */
public class SearchResult {
    public final String query;
    public final String scope;
    public final String sortOption;
    public final Integer typeId;
    public final String title;
    public final String url;

    public SearchResult(String query, String scope, String sortOption, Integer typeId, String title, String url) {
        this.query = query;
        this.scope = scope;
        this.sortOption = sortOption;
        this.typeId = typeId;
        this.title = title;
        this.url = url;
    }
}
