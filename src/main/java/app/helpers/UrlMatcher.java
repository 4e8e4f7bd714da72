package app.helpers;

import logging.Logger;

/** Turns a server named in a link or a setting (a host or a full address) into the base URL requests go to. */
public final class UrlMatcher {
    private UrlMatcher() {
    }

    /** Null for a blank server, which means this app's own server; a bare host is taken as https. */
    public static String resolveUrl(String server, String caller) {
        if (server == null || server.trim().isEmpty()) {
            return null;
        }
        String url = server.contains("://") ? server.trim() : "https://" + server.trim();
        Logger.d("%s uses server %s", caller, url);
        return url;
    }
}
