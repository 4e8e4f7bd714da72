/*
 * Part of the stand-in for the app's server (see StandInServer).
 */
package server;

final class FeedRoutes {
    private FeedRoutes() {
    }

    static void register(StandInServer server) {
    }
}
