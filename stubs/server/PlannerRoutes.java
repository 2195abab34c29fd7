package server;

/** The stand-in server's endpoints for the planner part (see StandInServer). */
final class PlannerRoutes {

    private PlannerRoutes() {
    }

    static void register(StandInServer server) {
    }
}
