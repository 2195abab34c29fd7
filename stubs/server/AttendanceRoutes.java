package server;

/** The stand-in server's endpoints for the attendance part (see StandInServer). */
final class AttendanceRoutes {

    private AttendanceRoutes() {
    }

    static void register(StandInServer server) {
    }
}
