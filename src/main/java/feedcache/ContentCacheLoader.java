package feedcache;

import api.ContentService;

/** Loads content lists from the server for the content cache. */
public class ContentCacheLoader {
    private final ContentService contentService;

    public ContentCacheLoader(ContentService contentService) {
        this.contentService = contentService;
    }
}
