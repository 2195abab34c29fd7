package server;

/** The stand-in server's endpoints for the transport part (see StandInServer). */
final class TransportRoutes {

    private TransportRoutes() {
    }

    static void register(StandInServer server) {
    }
}
