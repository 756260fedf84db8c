/*
 * Posts a single notification that shows a message and opens NotificationActivity with that text
 * when tapped. showMessageNotification builds it with the app name as title, big-text style and a
 * count badge. postNotification then posts it under a fixed tag and id, so each new message
 * replaces the previous one instead of stacking.
 */
package iam.heartsong.temp;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import iam.heartsong.NotificationActivity;
import iam.heartsong.R;

public class MessageNotifier {

    @TargetApi(Build.VERSION_CODES.ECLAIR)
    private static void postNotification(Context context, Notification notification) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // On API 5 and later the tag "Message" with id 0 identifies the notification. Older
        // versions use the tag's hash code as the id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            notificationManager.notify("Message", 0, notification);
        } else {
            notificationManager.notify("Message".hashCode(), notification);
        }
    }

    public static void showMessageNotification(Context context, String message, int count) {
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notify);
        String notifyTitle = context.getString(R.string.app_name);

        Log.e("TextNS", "Notification Message : " + message);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
        // message extra, so a tap always opens the activity with the latest text.
        Intent notificationIntent = new Intent(context, NotificationActivity.class);
        notificationIntent.putExtra("message", message);
        postNotification(context, new NotificationCompat.Builder(context)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentTitle(notifyTitle)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setLargeIcon(largeIcon)
                .setTicker(message)
                .setNumber(count)
                .setContentIntent(PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(message)
                        .setBigContentTitle(notifyTitle))
                .setAutoCancel(true)
                .build());
    }
}
