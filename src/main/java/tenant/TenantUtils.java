package tenant;

import app.di.AppSession;

public final class TenantUtils {
    private TenantUtils() {
    }

    /** Whether this install signs in through an organisation (tenant) before picking a program. */
    public static boolean isMultiTenant() {
        return AppSession.isMultitenant();
    }
}
