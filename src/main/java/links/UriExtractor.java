package links;

import android.net.Uri;

public final class UriExtractor {
    private UriExtractor() {
    }

    /** The program's base address (scheme and host) of a web link; null for app-scheme links. */
    public static String extractUrl(Uri uri) {
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme) || uri.getAuthority() == null) {
            return null;
        }
        return scheme + "://" + uri.getAuthority();
    }

    public static String extractSlug(Uri uri) {
        return uri.getQueryParameter("program_slug");
    }
}
