package ir.galreren;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import app.common.AppState;
import app.network.ApiClientFactory;
import app.network.TestBackend;
import app.ui.Prefs;
import ir.arvandkala.R;
import shopserver.ShopServer;
import showcase.ShowcaseView;

/**
 * The app's start (README "Start"): the backend stand-in where the base_url setting points, the host steps that
 * Robolectric leaves out, the launcher activity from the manifest, and the home screen it opens. Prints what the
 * home screen shows and saves it as target/home-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStartTest {

    @Test
    public void launcherOpensTheHomeScreenWithTheShopsCatalogue() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A fresh process: no base URL, preferences or API clients left from an earlier test in this JVM.
        AppState.setBaseUrl(null);
        TestBackend.reset(Prefs.class, "preferences", null);
        TestBackend.reset(ApiClientFactory.class, "instance", null);
        ArchTaskExecutor.getInstance().setDelegate(null);
        ShopServer server = startServer(URI.create(app.getString(R.string.base_url)).getPort());
        try {
            // Android creates the manifest's content providers before the app runs; Robolectric does not.
            Robolectric.setupContentProvider(FirebaseInitProvider.class, "ir.arvandkala.firebaseinitprovider");
            Robolectric.setupContentProvider(InitializationProvider.class, "ir.arvandkala.androidx-startup");
            TestBackend.callBackOnMainThread();

            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
            Activity splash = start(launch);
            waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 1000);
            Activity home = start(shadowOf(app).getNextStartedActivity());
            System.out.println("Home screen: " + home.getClass().getName());

            // Loaded once its lists, texts and images stop changing for about a second (the countdowns still tick).
            View screen = home.getWindow().getDecorView();
            String[] shape = {""};
            int[] still = {0};
            waitUntil(() -> {
                String now = shape(screen);
                still[0] = now.equals(shape[0]) ? still[0] + 1 : 0;
                shape[0] = now;
                return still[0] >= 100;
            }, 1500);
            List<String> shown = new ArrayList<>();
            walk(screen, view -> {
                if (view instanceof TextView && ((TextView) view).length() > 0)
                    shown.add(((TextView) view).getText().toString());
                if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null)
                    shown.add("[list " + name(view) + ": " + ((RecyclerView) view).getAdapter().getItemCount() + " items]");
            });
            shown.forEach(text -> System.out.println("  " + text));
            // The first start shows a one-time tutorial over the screen; a tap outside its box closes it.
            View top = ((ViewGroup) screen).getChildAt(((ViewGroup) screen).getChildCount() - 1);
            if (top instanceof ShowcaseView) top.performClick();
            File png = screenshot(screen, new File("target/home-screen.png"));
            System.out.println("Screenshot: " + png.getAbsolutePath());

            assertTrue("splash finished", splash.isFinishing());
            // A product of the stand-in's seeded catalogue (stubs/server/resources/shopserver/shop-data.json).
            assertTrue(shown.toString(), shown.contains("گوشی نوا A1"));
        } finally {
            server.stop();
        }
    }

    /** The port may be held for a while by another run of this test on the same machine. */
    private static ShopServer startServer(int port) throws Exception {
        for (int i = 0; ; i++) {
            try {
                return ShopServer.start(port);
            } catch (BindException e) {
                if (i == 120) throw e;
                Thread.sleep(500);
            }
        }
    }


    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets time pass on the main looper, where the network answers are posted, until the condition holds. */
    private static void waitUntil(Callable<Boolean> condition, int rounds) throws Exception {
        for (int i = 0; i < rounds && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.call());
    }

    /** Visits the views that are shown (they and all their parents visible). */
    private static void walk(View view, Consumer<View> visit) {
        if (!view.isShown()) return;
        visit.accept(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                walk(((ViewGroup) view).getChildAt(i), visit);
    }

    private static String shape(View screen) {
        StringBuilder shape = new StringBuilder();
        walk(screen, view -> {
            if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null)
                shape.append(((RecyclerView) view).getAdapter().getItemCount());
            else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null)
                shape.append(((ImageView) view).getDrawable().getClass().getSimpleName());
            shape.append(view instanceof TextView && ((TextView) view).length() > 0 ? 'T' : '.');
        });
        return shape.toString();
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? "?" : view.getResources().getResourceEntryName(view.getId());
    }

    private static File screenshot(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // The first frame starts the images' fade-in; the picture is the frame a second later.
        view.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
