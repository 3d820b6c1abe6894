/*
 * A Runnable that captures a service, notification id, notification and service type when it is
 * constructed. When run, it calls the startForeground variant that the device's API level
 * supports.
 */
package foreground;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class StartForegroundTask implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    public StartForegroundTask(SystemForegroundService service, int notificationId, Notification notification, int foregroundServiceType) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final void run() {
        int foregroundServiceType = this.foregroundServiceType;
        Notification notification = this.notification;
        int notificationId = this.notificationId;
        SystemForegroundService systemForegroundService = this.service;

        // API 31 and up goes through ForegroundCompat, which swallows start refusals. API 29–30
        // uses the typed helper. Below 29 the two-argument overload is used, so
        // foregroundServiceType is dropped there.
        if (Build.VERSION.SDK_INT >= 31)
            ForegroundCompat.startForeground(systemForegroundService, notificationId, notification, foregroundServiceType);
        else if (Build.VERSION.SDK_INT >= 29)
            ForegroundCompatApi29.startForeground(systemForegroundService, notificationId, notification, foregroundServiceType);
        else
            systemForegroundService.startForeground(notificationId, notification);
    }
}
