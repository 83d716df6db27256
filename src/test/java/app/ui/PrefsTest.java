/*
 * Checks the login JSON, the notification badge and the first-run tutorial flag in Prefs. Before
 * each test, GlobalApplication's context is set to the current Robolectric application and Prefs'
 * cached preferences are cleared, so Prefs opens its storage again through that application.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.google.gson.Gson;

import app.network.TestBackend;
import ir.galreren.global.GlobalApplication;
import ir.galreren.model.LoginResponseModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsTest {

    @Before
    public void freshPreferences() {
        TestBackend.reset(GlobalApplication.class, "context", RuntimeEnvironment.getApplication());
        TestBackend.reset(Prefs.class, "preferences", null);
    }

    /** Logged in means a stored login JSON (AppUtils.isLoggedIn); logout stores null. */
    @Test
    public void storedLoginJsonRoundTripsUntilLogout() {
        // Nothing has been stored yet, so the login reads as null.
        assertNull(Prefs.getUserLogin());
        Prefs.setUserLogin("{\"status\":\"ok\",\"cookie\":\"c\",\"user\":{\"id\":42,\"username\":\"sara\"}}");
        // The string comes back unchanged, and parsing it with Gson gives user id 42.
        assertEquals(42, new Gson().fromJson(Prefs.getUserLogin(), LoginResponseModel.class).getUser().getId());
        Prefs.setUserLogin(null);
        assertNull(Prefs.getUserLogin());
    }

    @Test
    public void notificationBadgeAndFirstRunFlags() {
        // The badge is off until it is set.
        assertFalse(Prefs.isNotificationBadge());
        Prefs.setNotificationBadge(true);
        assertTrue(Prefs.isNotificationBadge());
        // The scan tutorial shows on the first run only.
        assertTrue(Prefs.isShowCase());
        // Once cleared, the flag stays false when it is read again.
        Prefs.setShowCase(false);
        assertFalse(Prefs.isShowCase());
    }
}
