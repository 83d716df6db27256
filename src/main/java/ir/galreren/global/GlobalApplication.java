/*
 * Sets up process-wide state at start: a static application context read by AppDataBase, a
 * ServiceLocator, and a random device id kept in Prefs. It also installs a default
 * uncaught-exception handler that logs the error and relaunches the app at the splash screen.
 */
package ir.galreren.global;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import ir.galreren.activity.SplashActivity;

import java.util.UUID;

import app.ui.Prefs;

import service.ServiceLocator;

public class GlobalApplication extends MultiDexApplication {
    /**
     * Set in onCreate and null before that, so AppDataBase.getInstance must not run earlier.
     */
    private static Context context;
    private static ServiceLocator serviceLocator;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        serviceLocator = ServiceLocator.create(this);

        ensureDeviceId();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable ex) {
                Log.e("Error", "Catch", ex);
                restartApp(thread, ex);
            }

        });

    }

    private void ensureDeviceId() {
        // Generated once only: a stored non-empty id is kept across launches.
        if (TextUtils.isEmpty(Prefs.getCookieId())) {
            Prefs.setCookieId(UUID.randomUUID().toString());
        }
    }

    // Schedules the splash screen to relaunch shortly after the process exits.
    public void restartApp(Thread t, final Throwable ex) {
        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        // The flags start SplashActivity in a fresh task and clear any old one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_ONE_SHOT lets this pending intent be used once only, and FLAG_IMMUTABLE keeps its
        // intent from being changed by the sender.
        PendingIntent pendingIntent = PendingIntent.getActivities(getBaseContext(), 0,
                new Intent[]{intent}, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) getBaseContext().getSystemService(Context.ALARM_SERVICE);
        // Fires 100 ms after the current wall-clock time; RTC does not wake a sleeping device.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100,
                pendingIntent);

        // Ends the process at once with status 10 so the alarm starts a fresh one; the handler
        // never returns to the failed thread.
        System.exit(10);
    }
}
