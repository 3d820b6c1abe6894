/*
 * Lists the playback speeds, each with its Float multiplier, and converts between each speed and
 * its text label such as "2x".
 */
package com.app.ellatro.domain.util

import androidx.annotation.Keep

@Keep
enum class SPEED(val speed: Float) {
    SPEED_05_X(0.5F),
    SPEED_1_X(1F),
    SPEED_2_X(2F),
    SPEED_3_X(3F);

    /**
     * Labels the speed passed in, not the receiver; SPEED_05_X reaches the else branch and gets
     * "0.5x".
     */
    fun getValueForSpeed(speed: SPEED): String {
        return when (speed) {
            SPEED_1_X -> {
                "1x"
            }
            SPEED_2_X -> {
                "2x"
            }
            SPEED_3_X -> {
                "3x"
            }
            else -> {
                "0.5x"
            }
        }
    }

    /**
     * Reverses getValueForSpeed; "0.5x" and any unmatched text, including an empty string, yield
     * SPEED_05_X.
     */
    fun speedForValue(speed: String): SPEED {
        return when (speed) {
            "1x" -> {
                SPEED_1_X
            }
            "2x" -> {
                SPEED_2_X
            }
            "3x" -> {
                SPEED_3_X
            }
            else -> {
                SPEED_05_X
            }
        }
    }
}
