/*
 * Part of the stand-in for the app's server (see StandInServer).
 */
package server;

final class ContentRoutes {
    private ContentRoutes() {
    }

    static void register(StandInServer server) {
    }
}
