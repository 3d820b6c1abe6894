/*
 * Holds an effect object's position, size, scale and rotation as six floats, each defaulting to
 * zero, and passes them through Android Parcels. writeToParcel writes x, y, width, height, scale
 * and rotation in that order, and CREATOR passes the reads to the constructor by position, so the
 * two must be changed together.
 */
package com.fenriro.sdk.veui.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ObjectEffectCoordinatesParams(

    val x: Float = 0f,

    val y: Float = 0f,

    val width: Float = 0f,

    val height: Float = 0f,

    val scale: Float = 0f,

    val rotation: Float = 0f,

    ) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeFloat(x)
            writeFloat(y)
            writeFloat(width)
            writeFloat(height)
            writeFloat(scale)
            writeFloat(rotation)
        }
    }

    companion object {
        /**
         * Minus one marks an unset coordinate, while the constructor defaults every field to 0
         * rather than this value.
         */
        const val UNSPECIFIED_COORDINATE = -1f
        /**
         * The general scale range runs from 0.2 to 10, while text uses its own range of 0.05 to 4
         * below.
         */
        const val SCALE_FACTOR_MIN = 0.2f
        const val SCALE_FACTOR_MAX = 10f
        const val SCALE_FACTOR_DEFAULT = 1f
        const val SCALE_FACTOR_WIDTH = 0.8f
        const val SCALE_FACTOR_WIDTH_INDENT = 0.1f
        const val SCALE_FACTOR_TEXT_MIN = 0.05f
        const val SCALE_FACTOR_TEXT_MAX = 4f
        const val ROTATION_DEFAULT = 0.0f

        // Reads the values in the order writeToParcel writes them
        @JvmField
        val CREATOR: Parcelable.Creator<ObjectEffectCoordinatesParams> =
            object : Parcelable.Creator<ObjectEffectCoordinatesParams> {
                override fun createFromParcel(source: Parcel): ObjectEffectCoordinatesParams =
                    ObjectEffectCoordinatesParams(
                        source.readFloat(),
                        source.readFloat(),
                        source.readFloat(),
                        source.readFloat(),
                        source.readFloat(),
                        source.readFloat()
                    )

                // Returns a null-filled array of the requested size, as the Creator contract
                // requires.
                override fun newArray(size: Int): Array<ObjectEffectCoordinatesParams?> =
                    arrayOfNulls(size)
            }
    }
}
