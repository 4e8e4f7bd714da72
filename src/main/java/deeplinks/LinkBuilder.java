/*
 * Builds a link to a screen of the current program from the session's base URL and program id, in
 * the path and query form that DeepLinkParser.parse reads back.
 */
package deeplinks;

import android.net.Uri;

import java.util.Map;

import app.di.AppSession;

/** Builds a link into the current program, in the form deeplink.DeepLinkParser reads: host/communities/{program}/{screen}?params. */
public final class LinkBuilder {
    private LinkBuilder() {
    }

    public static String buildLink(DeepLinks.LinkType type, Map<String, String> params) {
        // Any path already present in the base URL is kept, and the new segments are appended
        // after it.
        Uri.Builder builder = Uri.parse(AppSession.getBaseUrl()).buildUpon();
        String program = AppSession.getProgramId();
        // Without a program id the link is host/{screen}, which parses with no program.
        if (program != null && !program.isEmpty()) {
            builder.appendPath("communities").appendPath(program);
        }
        builder.appendPath(type.path);
        for (Map.Entry<String, String> param : params.entrySet()) {
            // Parameters follow the map's iteration order and are encoded by the builder.
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return builder.build().toString();
    }
}
