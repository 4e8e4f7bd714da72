/*
 * Static setter that assigns an AuthService to a ReauthenticationFragment's injected field.
 */
package reauthentication;

import api.AuthService;

public final class ReauthenticationFragment_MembersInjector {
    public static void injectAuthService(ReauthenticationFragment instance, AuthService authService) {
        instance.authService = authService;
    }
}
