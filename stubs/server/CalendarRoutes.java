package server;

/** The stand-in server's endpoints for the calendar part (see StandInServer). */
final class CalendarRoutes {

    private CalendarRoutes() {
    }

    static void register(StandInServer server) {
    }
}
