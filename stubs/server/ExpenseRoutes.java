package server;

/** The stand-in server's endpoints for the expense part (see StandInServer). */
final class ExpenseRoutes {

    private ExpenseRoutes() {
    }

    static void register(StandInServer server) {
    }
}
