/*
 * Runnable driven by NotificationCenter's scheduler that fetches one random stored message from
 * the shared MessageDatabase and, when it is non-empty, posts it as a notification with count 1.
 */
package iam.heartsong.temp;

import android.text.TextUtils;
import android.util.Log;

class NotificationTask implements Runnable {
    final NotificationCenter service;

    NotificationTask(NotificationCenter service) {
        this.service = service;
    }

    @Override
    public void run() {
        String message = MessageDatabase.getInstance(service.getApplicationContext())
                .getRandomMessage(54);
        if (!TextUtils.isEmpty(message)) {
            MessageNotifier.showMessageNotification(service.getApplicationContext(), message, 1);
            Log.e("TextNS", "Notification sent + " + message);
        }
    }
}
