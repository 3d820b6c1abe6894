/*
 * Lists the four right-angle rotations with their degrees, steps through them by 90 and parses
 * degrees back.
 */
package com.fenriro.sdk.core

import androidx.annotation.Keep

/**
 * Represents rotation in degrees
 *
 * @param angle value in degrees, one of [0, 90, 180, 270]
 */
@Keep
enum class Rotation(val angle: Int) {
    ROTATION_0(0),
    ROTATION_90(90),
    ROTATION_180(180),
    ROTATION_270(270);

    /**
     * Rotates by 90 degrees
     */
    fun rotate() = when (this) {
        ROTATION_0 -> ROTATION_90
        ROTATION_90 -> ROTATION_180
        ROTATION_180 -> ROTATION_270
        // Wraps to 0, so four calls return the start.
        ROTATION_270 -> ROTATION_0
    }

    companion object {
        /**
         * Only exact values match; 360 or -90 throw rather than being normalized.
         */
        fun from(degrees: Int): Rotation = when (degrees) {
            0 -> ROTATION_0
            90 -> ROTATION_90
            180 -> ROTATION_180
            270 -> ROTATION_270
            else -> throw IllegalArgumentException("Incorrect rotation degree: $degrees. Accepted values: [0, 90, 180, 270]")
        }
    }
}
