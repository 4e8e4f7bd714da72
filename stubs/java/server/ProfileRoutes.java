/*
 * Part of the stand-in for the app's server (see StandInServer).
 */
package server;

final class ProfileRoutes {
    private ProfileRoutes() {
    }

    static void register(StandInServer server) {
    }
}
