package server;

/** The stand-in server's endpoints for the inquiry part (see StandInServer). */
final class InquiryRoutes {

    private InquiryRoutes() {
    }

    static void register(StandInServer server) {
    }
}
