package server;

/** The stand-in server's endpoints for the exam part (see StandInServer). */
final class ExamRoutes {

    private ExamRoutes() {
    }

    static void register(StandInServer server) {
    }
}
