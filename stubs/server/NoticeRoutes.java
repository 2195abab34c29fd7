package server;

/** The stand-in server's endpoints for the notice part (see StandInServer). */
final class NoticeRoutes {

    private NoticeRoutes() {
    }

    static void register(StandInServer server) {
    }
}
