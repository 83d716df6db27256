/*
 * A background job that asks the shop how many items the cart holds and posts a reminder only when
 * that count is not zero. The count is fetched synchronously through the cookie-carrying service;
 * after that, the channel is created and the notification is posted.
 */
package ir.galreren.worker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import ir.arvandkala.R;

import app.network.ApiClientFactory;
import app.network.ApiService;

/**
 * Runs two hours after the last add to the cart (CartRepository) and, when the cart still holds
 * items, reminds the user with a notification that opens the app.
 */
public class AbandonmentCart extends Worker {

    private static final String CHANNEL_ID = "AbandonmentCart";

    public AbandonmentCart(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            // execute() blocks until the reply arrives, which doWork can afford because it runs
            // off the main thread. The body is the count as text.
            String count = ApiClientFactory.getInstance().createCookieService(ApiService.class)
                    .getCartItemCount().execute().body();
            if (count == null || Integer.parseInt(count) == 0)
                return Result.success();
        } catch (Exception e) {
            // A network error or a body that does not parse as a number marks the work as failed.
            // No notification is shown, and WorkManager does not retry.
            return Result.failure();
        }
        Context context = getApplicationContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The id is derived from the fixed channel name, so a new reminder replaces one that is
        // still showing.
        manager.notify(CHANNEL_ID.hashCode(), new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.abandoned_cart_title))
                .setContentText(context.getString(R.string.abandoned_cart_text))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                .build());
        return Result.success();
    }
}
