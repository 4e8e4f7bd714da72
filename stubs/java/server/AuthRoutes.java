/*
 * Part of the stand-in for the app's server (see StandInServer).
 */
package server;

final class AuthRoutes {
    private AuthRoutes() {
    }

    static void register(StandInServer server) {
    }
}
