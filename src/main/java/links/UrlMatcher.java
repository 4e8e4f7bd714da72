package links;

import android.text.SpannableString;
import android.text.util.Linkify;

import logging.Logger;

public final class UrlMatcher {
    private UrlMatcher() {
    }

    /** The text with its web addresses made into link spans; tag names the text in the log. */
    public static CharSequence linkify(String text, String tag) {
        SpannableString linked = new SpannableString(text);
        if (!Linkify.addLinks(linked, Linkify.WEB_URLS)) {
            Logger.debug("%s: no links in text", tag);
        }
        return linked;
    }
}
