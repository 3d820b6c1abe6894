/*
 * Builds file locations inside the app's internal files directory and triggers a short haptic
 * tick. effectsDir is set once, when the class loads. newAudioPath and newVideoPath each name a
 * new file after the current time in milliseconds. vibrate catches and logs any exception instead
 * of passing it on.
 */
package app.input2;

import util.ColorFilters;

import app.haptics.SystemCompat;

import app.session.ui.StringBuilderUtils;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;

import java.io.File;

import logging.ColorResources;

import kotlin.jvm.internal.Intrinsics;

public abstract class MediaPaths {
    public static final File effectsDir;

    static {
        // This initializer runs on the first use of MediaPaths, so the context it reads must
        // already be available at that point.
        File filesDir = ColorFilters.getContext().getFilesDir();
        effectsDir = new File(filesDir, "bnb-resources/effects/");
    }

    public static final String newAudioPath() {
        String absolutePath = ColorFilters.getContext().getFilesDir().getAbsolutePath();
        StringBuilder sb = new StringBuilder("audio_");
        // At a time of 12345 ms this yields <filesDir>/audio_12345.mp3. Two calls in the same
        // millisecond return the same path.
        sb.append(System.currentTimeMillis());
        sb.append(".mp3");
        String absolutePath2 = new File(absolutePath, sb.toString()).getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
        return absolutePath2;
    }

    public static final String newVideoPath() {
        String absolutePath = new File(ColorFilters.getContext().getFilesDir(), "video_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }

    public static final void vibrate() {
        try {
            Context context = ColorFilters.getContext();
            Object systemService = context.getSystemService("vibrator");
            // A service that is not a Vibrator is treated as absent. A missing vibrator gets past
            // the hasVibrator check, but both branches below then do nothing.
            Vibrator vibrator = systemService instanceof Vibrator ? (Vibrator) systemService : null;
            if (vibrator != null && !vibrator.hasVibrator()) {
                return;
            }
            // API 26 and up take a 30 ms one-shot effect; older versions take a plain 30
            // ms duration.
            if (Build.VERSION.SDK_INT >= 26) {
                Vibrator vibrator2 = vibrator;
                if (vibrator2 != null) {
                    vibrator2.vibrate(SystemCompat.createOneShotVibration(30L));
                }
            } else {
                Vibrator vibrator3 = vibrator;
                if (vibrator3 != null) {
                    vibrator3.vibrate(30L);
                }
            }
        } catch (Exception e) {
            ColorResources.logError("FenriroVideoEditor", StringBuilderUtils.concat2("exception on vibrate ", e.getLocalizedMessage()));
        }
    }
}
