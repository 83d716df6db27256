/*
 * Receives Firebase Cloud Messaging data messages. It stores each message that has a non-empty
 * kind as a NotificationModel in the local database, then posts a system notification whose layout
 * that kind selects. onMessageReceived first makes sure the channel exists, converts the data map
 * to the model and inserts it. It then passes control to dispatchNotificationStyle and finally
 * sets the badge flag. Each show method starts from prepareNotification, attaches a tap
 * PendingIntent keyed by a random notification id, can add downloaded images, and posts through
 * NotificationManagerCompat under that id.
 */
package ir.galreren.global;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import app.type.ListItemType;

import ir.arvandkala.R;
import ir.galreren.activity.MainActivity;
import ir.galreren.activity.SplashActivity;
import ir.galreren.model.NotificationModel;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

import app.ui.Prefs;

public class MessagingServices extends FirebaseMessagingService {

    /**
     * Channel id used both when the channel is created and when each builder is made; on API 26
     * and later the two must match or the notification is not shown.
     */
    private String channelIdKey = "Tavin";
    /**
     * This field and the ones below are keys read from RemoteMessage.getData(). The kind value
     * must spell a ListItemType constant exactly, because it goes through valueOf.
     */
    private String kindKey = "kind";
    private String titleKey = "title";
    private String imageKey = "image";
    private String descriptionKey = "description";
    private String largeIconKey = "largeIcon";
    private String productIdKey = "productId";


    /**
     * Shared base for every layout: title and text come straight from the data map and are null
     * when their keys are absent. Priority, vibration and sound take effect below API 26; from API
     * 26 the channel's importance decides instead.
     */
    private NotificationCompat.Builder prepareNotification(RemoteMessage remoteMessage) {
        Uri defaultSoundUri = getDefaultSoundUri();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelIdKey)
                .setSmallIcon(R.drawable.ic_app_icon_notification)
                .setContentTitle(remoteMessage.getData().get(titleKey))
                .setContentText(remoteMessage.getData().get(descriptionKey))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setSound(defaultSoundUri);
        return builder;
    }

    private void showSimpleTextNotification(RemoteMessage remoteMessage) {
        int notificationId = generateNotificationId();
        NotificationCompat.Builder builder = prepareNotification(remoteMessage);
        PendingIntent contentIntent = buildMainActivityPendingIntent(remoteMessage, notificationId);
        builder.setContentIntent(contentIntent);
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        notificationManagerCompat.notify(notificationId, builder.build());
    }

    private void showProductNewsNotification(RemoteMessage remoteMessage) {
        NotificationCompat.Builder builder = prepareNotification(remoteMessage);
        String productId = remoteMessage.getData().get(productIdKey);
        // Before posting, the product's Prefs flag is set to false and its topic subscription is
        // dropped. For example, productId 42 leaves topic notify_42, so later messages to that
        // topic stop arriving; a missing productId yields notify_null.
        Prefs.setBoolean(productId, Boolean.FALSE);
        FirebaseMessaging.getInstance().unsubscribeFromTopic("notify_" + productId);
        int notificationId = generateNotificationId();
        // Unlike the other layouts, tapping opens SplashActivity with the product id as an extra.
        PendingIntent splashIntent = buildSplashPendingIntent(remoteMessage, notificationId);
        builder.setContentIntent(splashIntent);
        // downloadBitmap runs synchronously and returns null on any failure; the style then gets a
        // null picture and the notification is posted anyway.
        NotificationCompat.BigPictureStyle notificationStyle =
                new NotificationCompat.BigPictureStyle().bigPicture(downloadBitmap(remoteMessage.getData().get(imageKey)));
        builder.setStyle(notificationStyle);
        // A second download happens only when a non-empty largeIcon URL is sent; otherwise no
        // large icon is set.
        boolean isNotEmpty = !TextUtils.isEmpty(remoteMessage.getData().get(largeIconKey));
        if (isNotEmpty) {
            builder.setLargeIcon(downloadBitmap(remoteMessage.getData().get(largeIconKey)));
        }
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        notificationManagerCompat.notify(notificationId, builder.build());
    }

    /**
     * Same picture handling as the product-news layout, but tapping opens MainActivity and no
     * Prefs or topic changes are made.
     */
    private void showBigPictureNotification(RemoteMessage remoteMessage) {
        int notificationId = generateNotificationId();
        NotificationCompat.Builder builder = prepareNotification(remoteMessage);

        PendingIntent contentIntent = buildMainActivityPendingIntent(remoteMessage, notificationId);
        builder.setContentIntent(contentIntent);

        NotificationCompat.BigPictureStyle notificationStyle =
                new NotificationCompat.BigPictureStyle().bigPicture(downloadBitmap(remoteMessage.getData().get(imageKey)));
        builder.setStyle(notificationStyle);
        boolean isNotEmpty = !TextUtils.isEmpty(remoteMessage.getData().get(largeIconKey));
        if (isNotEmpty) {
            builder.setLargeIcon(downloadBitmap(remoteMessage.getData().get(largeIconKey)));
        }
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        notificationManagerCompat.notify(notificationId, builder.build());
    }

    private void showBigTextNotification(RemoteMessage remoteMessage) {
        int notificationId = generateNotificationId();
        NotificationCompat.Builder builder = prepareNotification(remoteMessage);

        PendingIntent contentIntent = buildMainActivityPendingIntent(remoteMessage, notificationId);
        builder.setContentIntent(contentIntent);

        NotificationCompat.BigTextStyle notificationStyle =
                new NotificationCompat.BigTextStyle().bigText(remoteMessage.getData().get(descriptionKey));
        builder.setStyle(notificationStyle);
        boolean isNotEmpty = !TextUtils.isEmpty(remoteMessage.getData().get(largeIconKey));
        if (isNotEmpty) {
            builder.setLargeIcon(downloadBitmap(remoteMessage.getData().get(largeIconKey)));
        }
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        notificationManagerCompat.notify(notificationId, builder.build());
    }

    private void dispatchNotificationStyle(ListItemType type, RemoteMessage remoteMessage) {
        // A kind with no case here posts nothing, though onMessageReceived has already stored the
        // message by then.
        switch (type) {
            case SIMPLE_TEXT_STYLE:
                showSimpleTextNotification(remoteMessage);
                break;
            case BIG_TEXT_STYLE:
                showBigTextNotification(remoteMessage);
                break;
            case BIG_IMAGE_STYLE:
                showBigPictureNotification(remoteMessage);
                break;
            case PRODUCT_NEWS:
                showProductNewsNotification(remoteMessage);
                break;
        }
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Any exception, including valueOf rejecting an unknown kind, is swallowed, so a bad
        // message simply produces no notification.
        try {
            // Runs before any notify call; creating a channel whose id already exists does not
            // reset the settings the user gave it.
            createNotificationChannel();
            // A message without a kind is dropped entirely: nothing is stored, shown or badged.
            if (remoteMessage.getData() != null && !TextUtils.isEmpty(remoteMessage.getData().get(kindKey))) {
                // Round-tripping the data map through JSON lets Gson fill NotificationModel from
                // the map's string entries using the model's own field mapping.
                String remoteData = new Gson().toJson(remoteMessage.getData());
                NotificationModel model = new Gson().fromJson(remoteData, NotificationModel.class);
                model.setSaveTime(System.currentTimeMillis());
                model.setIcon(remoteMessage.getData().get(largeIconKey));
                // The insert comes before dispatch, so an unknown kind is still saved even though
                // valueOf then throws and skips both the notification and the badge.
                AppDataBase.getInstance().getNotificationDao().insert(model);
                dispatchNotificationStyle(ListItemType.valueOf(remoteMessage.getData().get(kindKey)), remoteMessage);
                Prefs.setNotificationBadge(true);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Only logs the refreshed token under the tag ftokm; this class sends it nowhere.
        Log.d("ftokm", token);
    }

    private void createNotificationChannel() {
        NotificationManager notificationManager = (NotificationManager) GlobalApplication.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = "Northwind Shop";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(channelIdKey, name, importance);

            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * The notification id is the request code: Intents differing only in extras count as equal, so
     * distinct codes keep each notification's PendingIntent apart. FLAG_ONE_SHOT lets it fire
     * once, a mutability flag is required for apps targeting API 31 and later, and NEW_TASK with
     * CLEAR_TASK starts the activity in a fresh task.
     */
    private PendingIntent buildMainActivityPendingIntent(RemoteMessage remoteMessage, int notificationId) {
        Intent resultIntent = new Intent(this, MainActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        return PendingIntent.getActivity(this,
                notificationId,
                resultIntent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private PendingIntent buildSplashPendingIntent(RemoteMessage remoteMessage, int notificationId) {
        Intent resultIntent = new Intent(this, SplashActivity.class);
        // If two ids collide, FLAG_UPDATE_CURRENT replaces an earlier product notification's
        // productId extra with this one.
        resultIntent.putExtra(productIdKey, remoteMessage.getData().get(productIdKey));
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        return PendingIntent.getActivity(this,
                notificationId,
                resultIntent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * nextInt(8999) yields 0 to 8998, so ids fall in 1000 to 9998. They are random, and a repeated
     * id makes the new notification replace the one already shown under it.
     */
    public int generateNotificationId() {
        return new Random().nextInt(8999) + 1000;
    }

    /**
     * Downloads an image for use in notifications; returns null on failure.
     */
    private Bitmap downloadBitmap(String url) {
        Bitmap bitmap = null;
        try {
            // A null or malformed url throws here, which the catch turns into a null result.
            URL imageUrl = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) imageUrl.openConnection();
            connection.setDoInput(true);
            connection.connect();
            // Try-with-resources closes the stream and the finally block disconnects even if
            // decoding throws; decodeStream returns null for data it cannot decode.
            try (InputStream inputStream = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private Uri getDefaultSoundUri() {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }
}
