package backend;

/**
 * The back-end stand-in's routes for one part of the app.
 */
class Staff {
    static void register(Backend b) {
    }
}
