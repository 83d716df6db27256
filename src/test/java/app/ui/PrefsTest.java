package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.common.AppUtils;
import app.network.TestBackend;
import ir.galreren.global.GlobalApplication;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsTest {

    @Before
    public void freshPreferences() {
        TestBackend.reset(GlobalApplication.class, "context", RuntimeEnvironment.getApplication());
        TestBackend.reset(Prefs.class, "preferences", null);
    }

    @Test
    public void storedLoginMakesTheUserLoggedInUntilLogout() {
        assertFalse(AppUtils.isLoggedIn());
        Prefs.setUserLogin("{\"status\":\"ok\",\"cookie\":\"c\",\"user\":{\"id\":42,\"username\":\"sara\"}}");
        assertTrue(AppUtils.isLoggedIn());
        assertEquals(42, AppUtils.getUserId());
        Prefs.setUserLogin(null);
        assertFalse(AppUtils.isLoggedIn());
    }

    @Test
    public void notificationBadgeAndFirstRunFlags() {
        assertFalse(Prefs.isNotificationBadge());
        Prefs.setNotificationBadge(true);
        assertTrue(Prefs.isNotificationBadge());
        // The scan tutorial shows on the first run only.
        assertTrue(Prefs.isShowCase());
        Prefs.setShowCase(false);
        assertFalse(Prefs.isShowCase());
    }
}
