package server;

/** The stand-in server's endpoints for the chat part (see StandInServer). */
final class ChatRoutes {

    private ChatRoutes() {
    }

    static void register(StandInServer server) {
    }
}
