package base;

import app.di.AppSession;

/** A deep link may lead straight to its screen only for a signed-in user. */
public class AccessPolicy {
    public boolean allows() {
        return AppSession.isLoggedIn();
    }
}
