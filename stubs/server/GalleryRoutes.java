package server;

/** The stand-in server's endpoints for the gallery, institute profile, institute registration and web-feature part (see StandInServer). */
final class GalleryRoutes {

    private GalleryRoutes() {
    }

    static void register(StandInServer server) {
    }
}
