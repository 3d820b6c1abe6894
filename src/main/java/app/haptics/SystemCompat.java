/*
 * Static wrappers around platform calls that exist only from API level 26 on: notification
 * channels, one-shot vibration, receiver registration with a flags argument and clipOutRect.
 * Callers must check the SDK level before using any of them.
 */
package app.haptics;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.VibrationEffect;

public abstract class SystemCompat {
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created yet.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String channelName) {
        return new NotificationChannel("com.google.android.gms.availability", channelName, 4);
    }

    public static VibrationEffect createOneShotVibration(long durationMs) {
        return VibrationEffect.createOneShot(durationMs, -1);
    }

    public static void registerExportedReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    public static void clipOutRectangle(Canvas canvas, RectF rect) {
        canvas.clipOutRect(rect);
    }
}
