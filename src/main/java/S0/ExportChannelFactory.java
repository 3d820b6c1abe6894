package S0;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Makes the export's notification channel that NotificationChannelInitializer registers. No file of the tree names
 * the channel's id or title: they are the export's own ("export", "Export"), at low importance.
 */
public final class ExportChannelFactory {
    private ExportChannelFactory() {
    }

    public static NotificationChannel createChannel() {
        return new NotificationChannel("export", "Export", NotificationManager.IMPORTANCE_LOW);
    }
}
