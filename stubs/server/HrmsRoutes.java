package server;

/** The stand-in server's endpoints for the hrms part (see StandInServer). */
final class HrmsRoutes {

    private HrmsRoutes() {
    }

    static void register(StandInServer server) {
    }
}
