/*
 * Gets its dependencies from the application graph in the constructor, before any action runs.
 * loadPolicies returns null when the event queue rejects the tap. Otherwise it returns the call
 * for the current organization's policies.
 */
package settings;

import javax.inject.Inject;

import api.AdminService;
import api.ApiCallback;
import app.di.AppSession;
import app.util.EventQueue;
import caching.ProgramDataCacheManager;
import assistant.GraphInjection;
import io.reactivex.functions.Consumer;
import network.ApiCall;

/**
 * The settings screen's server-backed actions: the organization's policies (repeated taps are dropped) and the
 * program's email preferences page.
 */
public class SettingsActions {
    @Inject
    public AdminService adminService;
    @Inject
    public EventQueue eventQueue;
    @Inject
    public ProgramDataCacheManager programDataCacheManager;

    public SettingsActions() {
        GraphInjection.injectFromApplication(this);
    }

    public ApiCall<AdminService.Policies> loadPolicies(Consumer<AdminService.Policies> onPolicies, ApiCallback callback) {
        if (!eventQueue.isAllowed(EventQueue.DEFAULT)) return null;
        return adminService.getPolicies(AppSession.currentOrganizationId(), onPolicies, callback);
    }

    /**
     * Strips every trailing slash before appending. A base ending in "//" gives a single
     * "/email_preferences" suffix. A null base URL gives null.
     */
    public String emailPreferencesUrl() {
        String baseUrl = programDataCacheManager.getBaseUrl();
        return baseUrl == null ? null : baseUrl.replaceAll("/+$", "") + "/email_preferences";
    }
}
