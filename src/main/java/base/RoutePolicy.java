package base;

import android.content.Context;
import android.net.Uri;

import routing.DeepLinkRoute;
import routing.RouteParser;

/** A deep link may lead straight to its screen only when it names a route of the app or a screen's @DeepLink template. */
public class RoutePolicy {
    public boolean allows(Context context, Uri link) {
        return link != null && (RouteParser.parse(link.toString()).getType() != DeepLinkRoute.Type.NONE
                || BaseDeeplinkActivity.target(context, link) != null);
    }
}
