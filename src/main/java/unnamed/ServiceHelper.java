/*
 * Moves its service in and out of the foreground as the download count changes. The constructor
 * makes the notification channel, and updateCount posts or refreshes one ongoing notification
 * under a fixed id. stop takes the service out of the foreground, and the foreground flag records
 * which state it is in.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.os.Build;
import android.os.RemoteException;

import androidx.core.app.NotificationCompat;

import com.huawei.android.klt.R;

/**
 * Keeps the download service in the foreground, with a notification telling how many downloads
 * are queued or running, while there are any.
 */
public class ServiceHelper {
    private static final String CHANNEL_ID = "klt_download";
    private static final int NOTIFICATION_ID = 0x6b6c74;

    public final Service service;
    public boolean foreground;

    /**
     * Throws RemoteException when the notification service is missing, so a helper never exists
     * that could not post its notification. The channel is created only on Android O and later,
     * where notifications need one.
     */
    public ServiceHelper(Service service) throws RemoteException {
        this.service = service;
        NotificationManager manager = (NotificationManager) service.getSystemService(Service.NOTIFICATION_SERVICE);
        if (manager == null) {
            throw new RemoteException("no notification service");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    service.getString(R.string.host_download_channel), NotificationManager.IMPORTANCE_LOW));
        }
    }

    public void updateCount(int count) {
        // A count of zero or less leaves the foreground instead of showing 0 downloads.
        if (count <= 0) {
            stop();
            return;
        }
        Notification notification = new NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(service.getApplicationInfo().icon)
                .setContentTitle(service.getString(R.string.host_download_running, count))
                .setOngoing(true)
                .build();
        // When called again with the same id, startForeground replaces the notification already
        // shown, so each count change just updates the text.
        service.startForeground(NOTIFICATION_ID, notification);
        foreground = true;
    }

    public void stop() {
        if (foreground) {
            service.stopForeground(true);
            foreground = false;
        }
    }
}
