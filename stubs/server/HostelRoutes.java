package server;

/** The stand-in server's endpoints for the hostel part (see StandInServer). */
final class HostelRoutes {

    private HostelRoutes() {
    }

    static void register(StandInServer server) {
    }
}
