/*
 * Promotes a service to the foreground with an explicit service type. If the start is refused, it
 * logs a warning instead of throwing, so the caller keeps running but gets no signal that the
 * start failed.
 */
package foreground;

import X3.w_2;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class ForegroundCompat {
    public static void startForeground(
            Service service,
            int id,
            Notification notification,
            int foregroundServiceType) {

        // ForegroundServiceStartNotAllowedException only exists from API 31, so this method must
        // be reached only on such devices, as StartForegroundTask ensures.
        try {
            service.startForeground(id, notification, foregroundServiceType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            w_2 logger = w_2.d();
            String tag = SystemForegroundService.U;
            if (logger.a <= 5) {
                Log.w(tag, "Unable to start foreground service", e);
            }
        } catch (SecurityException e) {
            w_2 logger = w_2.d();
            String tag = SystemForegroundService.U;
            if (logger.a <= 5) {
                Log.w(tag, "Unable to start foreground service", e);
            }
        }
    }
}
