/*
 * Runnable that, when a player is set, reads its position and duration and passes the listener the
 * progress as a percentage and the duration in milliseconds. When no player is set, it reports
 * nothing.
 */
package app.progress;

import kotlin.jvm.functions.Function2;

import androidx.media3.exoplayer.ExoPlayer;

public final class ProgressReporter implements Runnable {

    public ExoPlayer source;
    public Function2 listener;

    @Override
    public final void run() {
        ExoPlayer media = source;

        if (media != null) {
            ExoPlayer p = media;
            long currentPosition = p.getCurrentPosition();
            long duration = p.getDuration();
            Float progressPercent = 0f;
            // A duration of zero or below, as ExoPlayer reports when the duration is unknown,
            // skips the division and leaves progress at 0. Otherwise 30,000 of 120,000 ms gives
            // 25.
            if (duration > 0) {
                progressPercent = (float) (((double) currentPosition / duration) * 100);
            }
            Long progressLong = Long.valueOf(duration);
            listener.invoke(progressPercent, progressLong);
        }
    }
}
