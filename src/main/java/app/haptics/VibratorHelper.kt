/*
 * Uses the system vibrator for one-shot vibrations of a given length and picks the call by API
 * level.
 */
package app.haptics

import android.content.Context
import android.os.Build
import android.os.Vibrator
import app.haptics.SystemCompat.createOneShotVibration

class VibratorHelper(context: Context) {
    /**
     * Looked up once at construction; the cast throws if the service is null.
     */
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    /** Vibrates for [milliseconds] if the device has a vibrator. */
    fun vibrate(milliseconds: Long) {
        // Does nothing on devices without a vibrator.
        if (vibrator.hasVibrator()) {
            // From Q onward, vibrates with the effect from createOneShotVibration; older releases
            // use the deprecated millisecond overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                vibrator.vibrate(createOneShotVibration(milliseconds))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(milliseconds)
            }
        }
    }
}
