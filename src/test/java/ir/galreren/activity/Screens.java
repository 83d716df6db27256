package ir.galreren.activity;

import app.network.TestBackend;
import shopserver.ShopServer;

/** Test support for the screens: a backend stand-in whose answers reach the main looper, as on a device. */
final class Screens {

    static ShopServer start() throws Exception {
        ShopServer server = TestBackend.start();
        TestBackend.callBackOnMainThread();
        return server;
    }
}
