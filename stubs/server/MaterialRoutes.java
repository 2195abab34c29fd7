package server;

/** The stand-in server's endpoints for the material part (see StandInServer). */
final class MaterialRoutes {

    private MaterialRoutes() {
    }

    static void register(StandInServer server) {
    }
}
