package redirect;

import app.di.AppSession;

/** The start-up configuration the app was sent at its first start (LoginBootStrapActivity stores it); null before. */
public final class RedirectStore {
    private RedirectStore() {
    }

    public static String getPending() {
        return AppSession.getBootStrapJson();
    }
}
