package iam.heartsong.temp;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A started, unbindable service. It runs NotificationTask on a single background thread.
 */
public class NotificationCenter extends Service {
    private ScheduledFuture scheduledTask;
    private Runnable task = new NotificationTask(this);
    private ScheduledExecutorService executor;

    public void scheduleTask(int numHours) {
        try {
            // The initial delay is 0, so one run happens as soon as the service is created. Later
            // runs follow every 8 hours until the service is destroyed.
            scheduledTask = executor.scheduleAtFixedRate(task, 0, 8, TimeUnit.HOURS);
        } catch (Exception e) {
            // If scheduling fails, the error is only printed and no task runs.
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("TextNS", "Service onCreate method");
        executor = Executors.newScheduledThreadPool(1);
        scheduleTask(0);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("TextNS", "Service started again and again");
        // START_STICKY asks the system to recreate the service after it is killed. Recreation
        // calls onCreate again, which starts a fresh schedule.
        return Service.START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Ends the schedule, so a recreated service's fresh one is the only one left.
        executor.shutdown();
        super.onDestroy();
    }
}
