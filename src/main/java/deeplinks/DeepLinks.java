package deeplinks;

/** The app's own links, by the path segment that names their screen. */
public final class DeepLinks {
    private DeepLinks() {
    }

    public enum LinkType {
        SEARCH("search");

        public final String path;

        LinkType(String path) {
            this.path = path;
        }
    }
}
