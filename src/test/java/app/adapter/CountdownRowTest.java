/*
 * Robolectric tests of the countdown in ProductGridAdapter rows. One checks the hour count and
 * expiry text shown for a timed sale. The other checks that the seconds keep ticking after the row
 * is reattached and freeze once its activity is destroyed. Both build a single row with
 * ProductRowsTest's helpers and move time forward through the main looper.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.network.TestBackend;
import ir.arvandkala.R;
import ir.galreren.global.GlobalApplication;
import ir.galreren.model.ProductModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountdownRowTest {

    /** Timer products: whole days count into the hours shown, and the expiry date is shown. */
    @Test
    public void countdownShowsAllRemainingHoursAndTheExpiryDate() {
        TestBackend.reset(GlobalApplication.class, "context", RuntimeEnvironment.getApplication());
        SimpleDateFormat gmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        // The sale ends 25 h 30 min from now: (25·60+30)·60·1000 = 91,800,000 ms. One day plus one
        // hour must show as 25 hours, and the extra 30 minutes keep the count from dropping to 24
        // while the test runs.
        String end = gmt.format(new Date(System.currentTimeMillis() + (25 * 60 + 30) * 60 * 1000L));
        List<ProductModel> items = new ArrayList<>();
        items.add(ProductRowsTest.product(true, ",\"sale_price\":\"200000\",\"date_on_sale_to_gmt\":\"" + end
                + "\",\"meta_data\":[{\"key\":\"wed_expire_date\",\"value\":\"2030/01/01\"}]"));
        View row = ProductRowsTest.firstRow(new ProductGridAdapter(items, 500));
        // Runs the tasks queued on the main looper so far, so any update the row posted has run
        // before its text is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The row writes numbers in Persian digits, so 25 hours appears as ۲۵.
        assertEquals("۲۵", ((TextView) row.findViewById(R.id.hours)).getText().toString());
        TextView expiry = row.findViewById(R.id.expire_date);
        assertEquals(View.VISIBLE, expiry.getVisibility());
        assertEquals("۲۰۳۰/۰۱/۰۱", expiry.getText().toString());
    }

    /** The countdown runs while its row is shown: it goes on when the row comes back and stops with the screen. */
    @Test
    public void countdownStopsWithTheScreen() {
        TestBackend.reset(GlobalApplication.class, "context", RuntimeEnvironment.getApplication());
        List<ProductModel> items = new ArrayList<>();
        // An end date in 2100 keeps the timer running for the whole test.
        items.add(ProductRowsTest.product(true, ",\"sale_price\":\"200000\",\"date_on_sale_to_gmt\":\"2100-01-01T00:00:00\",\"meta_data\":[]"));
        View row = ProductRowsTest.firstRow(new ProductGridAdapter(items, 500));
        TextView seconds = row.findViewById(R.id.sec);
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // Attaching the list, swapping it out and attaching it again makes the row leave a window
        // and rejoin it before time moves forward.
        screen.get().setContentView((View) row.getParent());
        screen.get().setContentView(new View(screen.get()));
        screen.get().setContentView((View) row.getParent());
        String shown = seconds.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotEquals(shown, seconds.getText().toString());

        // After destroy, the same three seconds must leave the text unchanged.
        screen.destroy();
        shown = seconds.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(shown, seconds.getText().toString());
    }
}
