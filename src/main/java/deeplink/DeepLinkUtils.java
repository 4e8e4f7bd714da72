/*
 * Recognizes the sign-in links and reads their parts: the token query value, the code after
 * "invites", the host, and the program a link names. getDeepLinkType runs its checks in a fixed
 * order, and the first match decides the kind.
 */
package deeplink;

import android.net.Uri;

import java.util.List;

/**
 * The sign-in links: /invites/{code}, /email_confirmation?token=, /reset_password?token= and the app's own
 * "update_password" request, and the program a link names (?program= or /communities/{program}).
 */
public final class DeepLinkUtils {
    public enum DeepLinkType {
        EMAIL_CONFIRMATION, PASSWORD_RESET, PASSWORD_UPDATE, INVITES
    }

    private DeepLinkUtils() {
    }

    /** The kind of sign-in link; null for any other link. */
    public static DeepLinkType getDeepLinkType(String link) {
        if (link == null) {
            return null;
        }
        // The check applies to the whole raw text, including host and query, and runs first, so it
        // wins over every path check.
        if (link.contains("update_password")) {
            return DeepLinkType.PASSWORD_UPDATE;
        }
        List<String> segments = Uri.parse(link).getPathSegments();
        // Path segments must match whole. When several are present, invites comes before
        // email_confirmation, which comes before reset_password.
        if (segments.contains("invites")) {
            return DeepLinkType.INVITES;
        }
        if (segments.contains("email_confirmation")) {
            return DeepLinkType.EMAIL_CONFIRMATION;
        }
        if (segments.contains("reset_password")) {
            return DeepLinkType.PASSWORD_RESET;
        }
        return null;
    }

    public static String getLoginToken(String link) {
        // Returns null when the link has no token parameter.
        return Uri.parse(link).getQueryParameter("token");
    }

    /**
     * Reads the same token parameter as getLoginToken.
     */
    public static String getResetToken(String link) {
        return Uri.parse(link).getQueryParameter("token");
    }

    /** The segment after "invites". */
    public static String getInviteCode(String link) {
        List<String> segments = Uri.parse(link).getPathSegments();
        int index = segments.indexOf("invites");
        // /invites/abc gives "abc"; a link that ends at /invites, or has no such segment, gives
        // null.
        return index >= 0 && index + 1 < segments.size() ? segments.get(index + 1) : null;
    }

    public static String getDomain(Uri uri) {
        return uri.getHost();
    }

    public static String getProgramId(Uri uri) {
        String program = uri.getQueryParameter("program");
        List<String> segments = uri.getPathSegments();
        // Follows the same rule as DeepLinkParser.parse: a ?program= value wins over the
        // /communities/{program} path.
        if (program == null && segments.size() > 1 && "communities".equals(segments.get(0))) {
            program = segments.get(1);
        }
        return program;
    }
}
