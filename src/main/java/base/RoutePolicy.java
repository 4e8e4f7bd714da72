package base;

import android.net.Uri;

import routing.DeepLinkRoute;
import routing.RouteParser;

/** A deep link may lead straight to its screen only when it names a route of the app. */
public class RoutePolicy {
    public boolean allows(Uri link) {
        return link != null && RouteParser.parse(link.toString()).getType() != DeepLinkRoute.Type.NONE;
    }
}
