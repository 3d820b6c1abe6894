/*
 * Models the editor's aspect-ratio choices as a sealed family of AspectSettings that can be
 * written to a Parcel. Original and Free are classes whose ratio starts from the Koin-injected
 * default provider and can be replaced through their secondary constructors; Original recomputes
 * it from the first video's dimensions, and Free takes it from setAspect. The fixed ratios are
 * singleton objects with a constant AspectRatio. Original and Free parcel the ratio as a double,
 * while each fixed object writes only a single int.
 */
package com.fenriro.sdk.ve.data

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.haptics.AspectRatioProvider
import aspect.DefaultAspectRatioProvider
import app.effects.frame.VideoRecordRange
import app.effects7.VideoMetadata
import com.fenriro.sdk.core.AspectRatio
import com.fenriro.sdk.ve.data.aspect.AspectSettings
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Keep
sealed class EditorAspectSettings : AspectSettings {

    companion object

    @Keep
    class Original() : EditorAspectSettings(), KoinComponent {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Original> = OriginalAspectCreator() as Parcelable.Creator<Original>
        }

        private val appContext: Context by inject()
        private val defaultAspectRatioProvider: AspectRatioProvider by inject()
        /**
         * This is evaluated at construction and resolves the injected provider from Koin; the
         * bound provider must be a DefaultAspectRatioProvider, or the cast throws
         * ClassCastException.
         */
        override var aspectRatio: AspectRatio =
            (defaultAspectRatioProvider as DefaultAspectRatioProvider).aspectRatio
            private set

        /**
         * The primary constructor runs first and reads the default ratio, and the given value then
         * replaces it.
         */
        constructor(aspectRatio: AspectRatio) : this() {
            this.aspectRatio = aspectRatio
        }

        fun setVideoRanges(videoRanges: List<VideoRecordRange>) {
            // Only the first range's source decides the ratio; an empty list falls back to
            // Uri.EMPTY.
            val sourceUri = videoRanges.firstOrNull()?.sourceUri ?: Uri.EMPTY
            // calc aspect for source uri
            kotlin.runCatching {
                val mmr = MediaMetadataRetriever()
                try {
                    mmr.setDataSource(
                        appContext,
                        sourceUri
                    )
                } catch (e: Exception) {
                    // Until VideoMetadata wraps the retriever, nothing else releases it, so it is
                    // released here before the rethrow; after that, use closes the metadata.
                    mmr.release()
                    throw e
                }
                VideoMetadata(mmr)
            }.getOrNull()?.use { metadata ->
                val (width, height) = with(metadata.retriever) {
                    val rotation =
                        extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toInt() ?: 0
                    when (rotation) {
                        // Example: a 1920x1080 stream rotated 90 becomes 1080x1920, so the ratio
                        // is 0.5625 instead of about 1.778.
                        90, 270 -> metadata.videoHeight to metadata.videoWidth /* handle the swap */
                        else -> metadata.videoWidth to metadata.videoHeight
                    }
                }
                /* calculate the ratio */
                val aspect = width.toDouble() / height
                // Infinite when the height is 0, NaN when width and height are both 0
                if (!(aspect.isInfinite() || aspect.isNaN())) {
                    aspectRatio = AspectRatio(aspect)
                }
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The ratio is parcelled; OriginalAspectCreator reads it back.
            out.writeDouble(aspectRatio.aspect)
        }
    }

    @Keep
    class Free() : EditorAspectSettings(), KoinComponent {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Free> = FreeAspectCreator() as Parcelable.Creator<Free>
        }

        private val defaultAspectRatioProvider: AspectRatioProvider by inject()
        override var aspectRatio: AspectRatio =
            (defaultAspectRatioProvider as DefaultAspectRatioProvider).aspectRatio
            private set

        /**
         * As in Original, this runs the primary constructor first and then overwrites the default
         * ratio.
         */
        constructor(aspectRatio: AspectRatio) : this() {
            this.aspectRatio = aspectRatio
        }

        /**
         * The property setter is private, so after construction this is the only way to change the
         * ratio.
         */
        fun setAspect(aspectRatio: AspectRatio) {
            this.aspectRatio = aspectRatio
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // As with Original, the ratio is parcelled; FreeAspectCreator reads it back.
            out.writeDouble(aspectRatio.aspect)
        }
    }

    @Keep
    object _16_9 : EditorAspectSettings() {
        @JvmField
        val CREATOR: Parcelable.Creator<_16_9> = Aspect16x9Creator() as Parcelable.Creator<_16_9>
        /**
         * Fixed at 16 / 9, about 1.778.
         */
        override val aspectRatio: AspectRatio = AspectRatio(16.0 / 9.0)

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The object carries no per-instance state, so it writes only a single int, the same
            // value every fixed object writes.
            out.writeInt(1)
        }
    }

    @Keep
    object _4_3 : EditorAspectSettings() {
        @JvmField
        val CREATOR: Parcelable.Creator<_4_3> = Aspect4x3Creator() as Parcelable.Creator<_4_3>
        override val aspectRatio: AspectRatio = AspectRatio(4.0 / 3.0)

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    @Keep
    object _4_5 : EditorAspectSettings() {
        @JvmField
        val CREATOR: Parcelable.Creator<_4_5> = Aspect4x5Creator() as Parcelable.Creator<_4_5>
        /**
         * 4 / 5 is 0.8, so the frame is taller than it is wide.
         */
        override val aspectRatio: AspectRatio = AspectRatio(4.0 / 5.0)

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }

    @Keep
    object _9_16 : EditorAspectSettings() {
        @JvmField
        val CREATOR: Parcelable.Creator<_9_16> = Aspect9x16Creator() as Parcelable.Creator<_9_16>
        /**
         * 9 / 16 is 0.5625, the portrait counterpart of _16_9.
         */
        override val aspectRatio: AspectRatio = AspectRatio(9.0 / 16.0)

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
}
