/*
 * Turns a link into a DeepLinkModel. An optional leading /communities/{program} is stripped, with
 * a ?program= query value taking precedence over the path. The next segment, matched without
 * regard to case, picks the link type, and the segment after it becomes the section. program_slug,
 * source and origin are read from the query. resolveRoute rewrites the older #section/item form
 * into a path, so it has to run before parse for such links.
 */
package deeplink;

import android.net.Uri;

import java.util.List;
import java.util.Locale;

import links.UriExtractor;

/**
 * Reads the app's web links: https://host/communities/{program}/{section}/{item}?program=&program_slug=&origin=,
 * the older https://host/#{section}/{item} form, and the sign-in links (invites, e-mail confirmation, password reset).
 */
public final class DeepLinkParser {
    private DeepLinkParser() {
    }

    /** A link that signs the user into a program rather than opening a screen in it. */
    public static boolean isProgramLink(String link) {
        // Null is never a program link. Only the sign-in kinds that DeepLinkUtils recognizes
        // count.
        return link != null && DeepLinkUtils.getDeepLinkType(link) != null;
    }

    public static boolean isDeepLink(String link) {
        // Any link whose screen segment is unknown or missing, including null and empty input,
        // parses as ERROR and is rejected.
        return parse(link).getType() != DeepLinkModel.DeepLinkType.ERROR;
    }

    /** The link with an older #section/item route moved into its path. */
    public static String resolveRoute(String link) {
        Uri uri = Uri.parse(link);
        String fragment = uri.getFragment();
        if (fragment == null || fragment.isEmpty()) {
            return link;
        }
        return uri.buildUpon().fragment(null).encodedPath("/" + fragment.replaceFirst("^/+", "")).build().toString();
    }

    public static DeepLinkModel parse(String link) {
        // A null link is parsed as empty text, which has no segments and so yields ERROR.
        Uri uri = Uri.parse(link == null ? "" : link);
        List<String> segments = uri.getPathSegments();
        String program = uri.getQueryParameter("program");
        int start = 0;
        // At least two segments are required, so a bare /communities is not stripped;
        // "communities" then becomes the name and maps to ERROR.
        if (segments.size() > 1 && "communities".equals(segments.get(0))) {
            if (program == null) {
                program = segments.get(1);
            }
            start = 2;
        }
        // Locale.ROOT keeps the lowercasing independent of the device locale, so "POSTS" matches
        // "posts" everywhere.
        String name = segments.size() > start ? segments.get(start).toLowerCase(Locale.ROOT) : "";
        // Only the segment right after the name is kept. For example,
        // /communities/acme/Posts/42/extra gives program "acme", type POST and section "42".
        String section = segments.size() > start + 1 ? segments.get(start + 1) : null;
        return new DeepLinkModel(typeOf(name), program, uri.getQueryParameter("program_slug"), section,
                uri.getQueryParameter("source"), UriExtractor.extractUrl(uri), uri.getQueryParameter("origin"));
    }

    /**
     * Several names share a type, such as "posts" and "feed" for POST. Any unlisted name,
     * including the empty one, is ERROR.
     */
    private static DeepLinkModel.DeepLinkType typeOf(String name) {
        switch (name) {
            case "posts":
            case "feed":
                return DeepLinkModel.DeepLinkType.POST;
            case "contents":
                return DeepLinkModel.DeepLinkType.CONTENTS;
            case "approvals":
                return DeepLinkModel.DeepLinkType.APPROVAL;
            case "login":
                return DeepLinkModel.DeepLinkType.LOGIN;
            case "submit":
                return DeepLinkModel.DeepLinkType.SUBMIT;
            case "activities":
                return DeepLinkModel.DeepLinkType.ACTIVITIES;
            case "profile":
                return DeepLinkModel.DeepLinkType.PROFILE;
            case "explore":
            case "channels":
            case "topics":
                return DeepLinkModel.DeepLinkType.EXPLORE;
            case "comments":
                return DeepLinkModel.DeepLinkType.COMMENTS;
            case "assistant":
                return DeepLinkModel.DeepLinkType.ASSISTANT;
            case "notifications":
                return DeepLinkModel.DeepLinkType.NOTIFICATIONS;
            case "search":
                return DeepLinkModel.DeepLinkType.SEARCH;
            default:
                return DeepLinkModel.DeepLinkType.ERROR;
        }
    }
}
