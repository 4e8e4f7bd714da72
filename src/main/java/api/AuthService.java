/*
 * Adds nothing to ApiService; every sign-in request is inherited unchanged.
 */
package api;

public interface AuthService extends ApiService {
}
