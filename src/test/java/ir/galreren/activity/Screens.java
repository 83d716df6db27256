package ir.galreren.activity;

import java.util.List;

import app.network.TestBackend;
import ir.galreren.model.StateModel;
import shopserver.ShopServer;

/** Test support for the screens: a backend stand-in whose answers reach the main looper, as on a device. */
final class Screens {

    static ShopServer start() throws Exception {
        ShopServer server = TestBackend.start();
        TestBackend.callBackOnMainThread();
        return server;
    }

    /** Position of the province or city of that name in a spinner's list, -1 when it is not there. */
    static int position(List<StateModel> items, String name) {
        for (int i = 0; i < items.size(); i++)
            if (name.equals(items.get(i).getName()))
                return i;
        return -1;
    }
}
