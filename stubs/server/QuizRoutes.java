package server;

/** The stand-in server's endpoints for the quiz part (see StandInServer). */
final class QuizRoutes {

    private QuizRoutes() {
    }

    static void register(StandInServer server) {
    }
}
