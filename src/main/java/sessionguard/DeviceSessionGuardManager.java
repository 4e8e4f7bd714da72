package sessionguard;

import javax.inject.Inject;

import api.AdminService;
import app.di.AppSession;
import core.BaseApplication;
import guard.SessionGuard;

/** Locks the signed-in session when the app leaves the foreground with the session guard on, and unlocks it. */
public class DeviceSessionGuardManager {
    @Inject
    public AdminService adminService;

    public DeviceSessionGuardManager() {
        BaseApplication.getAppComponent().injectDeviceSessionGuardManager(this);
    }

    public void lock() {
        if (SessionGuard.isEnabled() && AppSession.isLoggedIn()) {
            AppSession.setSessionLocked(true);
        }
    }

    public void unlock() {
        AppSession.setSessionLocked(false);
        AppSession.setPinRequired(false);
    }

    public boolean isLocked() {
        return SessionGuard.isEnabled() && AppSession.isSessionLocked();
    }
}
