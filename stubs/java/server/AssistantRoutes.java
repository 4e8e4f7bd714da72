/*
 * Part of the stand-in for the app's server (see StandInServer).
 */
package server;

final class AssistantRoutes {
    private AssistantRoutes() {
    }

    static void register(StandInServer server) {
    }
}
