package server;

/** The stand-in server's endpoints for the classroom part (see StandInServer). */
final class ClassroomRoutes {

    private ClassroomRoutes() {
    }

    static void register(StandInServer server) {
    }
}
