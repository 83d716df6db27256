package ir.galreren.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import app.network.TestBackend;
import ir.arvandkala.R;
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

    /**
     * The snackbar the screen shows. The main looper's clock moves on meanwhile, so that a snackbar
     * an earlier screen left showing is dismissed first, as its animation ends on a device.
     */
    static TextView snackbar(Activity activity) throws Exception {
        for (int i = 0; i < 200 && activity.findViewById(R.id.snackbar_text) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        return activity.findViewById(R.id.snackbar_text);
    }
}
