/*
 * Creates the export notification channel when constructed. Below API level 26 it does nothing,
 * since NotificationManager.createNotificationChannel exists only from that level. Creating a
 * channel with an existing id does not change that channel's importance, so building this class
 * again leaves an existing channel as it was.
 */
package app.export2;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import m0.NotificationSetup;

import S0.ExportChannelFactory;

public final class NotificationChannelInitializer implements ExportRegistry {
    public NotificationChannelInitializer(Context context, NotificationManager notificationManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationSetup.setup();
            notificationManager.createNotificationChannel(ExportChannelFactory.createChannel());
        }
    }
}
