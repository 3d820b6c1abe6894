/*
 * Carries the single VideoItem navigation argument, writing it into a Bundle under the key
 * videoItem and reading it back. toBundle and fromBundle choose the storage by whether VideoItem
 * is Parcelable or Serializable, checking Parcelable first, and both throw
 * UnsupportedOperationException when it is neither. equals and hashCode depend only on videoItem,
 * so two args holding equal items are interchangeable as map keys.
 */
package app.video.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ellatro.core.data.video.model.VideoItem
import java.io.Serializable

data class VideoOptionsArgs(
    val videoItem: VideoItem,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(VideoItem::class.java)) {
            result.putParcelable("videoItem", this.videoItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VideoItem::class.java)) {
            result.putSerializable("videoItem", this.videoItem as Serializable)
        } else {
            throw UnsupportedOperationException(
                VideoItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoOptionsArgs {
            // The class loader is set before get so the stored VideoItem can be rebuilt with this
            // class's loader.
            bundle.setClassLoader(VideoOptionsArgs::class.java.classLoader)
            if (bundle.containsKey("videoItem")) {

                if (Parcelable::class.java.isAssignableFrom(VideoItem::class.java) || Serializable::class.java.isAssignableFrom(
                        VideoItem::class.java
                    )
                ) {
                    // A key present with a null value is rejected here; a non-null value of
                    // another type fails the cast with ClassCastException instead.
                    val videoItem = bundle.get("videoItem") as VideoItem?
                        ?: throw IllegalArgumentException("Argument \"videoItem\" is marked as non-null but was passed a null value.")

                    return VideoOptionsArgs(videoItem)
                } else {
                    throw UnsupportedOperationException(VideoItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default, so a bundle without the key cannot produce args at
                // all.
                throw IllegalArgumentException("Required argument \"videoItem\" is missing and does not have an android:defaultValue")
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VideoOptionsArgs) return false

        if (this.videoItem != other.videoItem) return false

        return true
    }

    override fun hashCode(): Int {
        return this.videoItem.hashCode()
    }

    override fun toString(): String {
        // The text names VideoOptionsFragmentArgs, not this class, so logs show that name.
        return "VideoOptionsFragmentArgs(videoItem=$videoItem)"
    }
}
