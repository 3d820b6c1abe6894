/*
 * Holds the arguments of the post preview screen and converts them to and from a Bundle under
 * fixed string keys. toBundle always writes all six keys, storing the two model objects as
 * Parcelable or Serializable depending on which interface their class implements. fromBundle reads
 * them back, requiring the draft, audio and URI keys and filling in defaults for the rest. A
 * bundle made by toBundle therefore always passes fromBundle's presence checks.
 */
package app.creator.ui

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ellatro.core.data.audio.model.AudioStream
import com.ellatro.core.data.videopost.model.DraftVideoData
import java.io.Serializable

/**
 * draftedVideo and audioStream may hold null, but their keys must still be present for fromBundle
 * to succeed.
 */
data class PostPreviewFragmentArgs(
    val draftedVideo: DraftVideoData?,
    val audioStream: AudioStream?,
    val videoContentUri: Array<Uri>,
    val videoPath: String = "",
    val recorderDuration: Long = 15000L,
    val displayAudioOption: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check depends only on the class, not the value, so every call takes the same branch.
        // A type implementing both interfaces is stored as Parcelable, and a null value is stored
        // as null.
        if (Parcelable::class.java.isAssignableFrom(DraftVideoData::class.java)) {
            result.putParcelable("draftedVideo", this.draftedVideo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DraftVideoData::class.java)) {
            result.putSerializable("draftedVideo", this.draftedVideo as Serializable?)
        } else {
            throw UnsupportedOperationException(
                DraftVideoData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(AudioStream::class.java)) {
            result.putParcelable("audioStream", this.audioStream as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AudioStream::class.java)) {
            result.putSerializable("audioStream", this.audioStream as Serializable?)
        } else {
            throw UnsupportedOperationException(
                AudioStream::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putString("videoPath", this.videoPath)
        result.putLong("recorderDuration", this.recorderDuration)
        // Uri implements Parcelable and JVM arrays are covariant, so the Uri array is passed as it
        // is, without copying.
        result.putParcelableArray(
            "videoContentUri",
            this.videoContentUri as Array<Parcelable>
        )
        result.putBoolean("displayAudioOption", this.displayAudioOption)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PostPreviewFragmentArgs {
            var draftedVideo: DraftVideoData?
            var videoPath: String
            // Lets the bundle find the classes of the stored model objects when it unparcels them.
            bundle.setClassLoader(PostPreviewFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("draftedVideo")) {
                if (Parcelable::class.java.isAssignableFrom(DraftVideoData::class.java) || Serializable::class.java.isAssignableFrom(
                        DraftVideoData::class.java
                    )
                ) {
                    draftedVideo = bundle.get("draftedVideo") as DraftVideoData?
                } else {
                    throw UnsupportedOperationException(
                        DraftVideoData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A missing key throws, whereas a key holding null yields a null draft.
                throw IllegalArgumentException("Required argument \"draftedVideo\" is missing and does not have an android:defaultValue")
            }

            val audioStream: AudioStream?
            if (bundle.containsKey("audioStream")) {
                if (Parcelable::class.java.isAssignableFrom(AudioStream::class.java) || Serializable::class.java.isAssignableFrom(
                        AudioStream::class.java
                    )
                ) {
                    audioStream = bundle.get("audioStream") as AudioStream?
                } else {
                    throw UnsupportedOperationException(
                        AudioStream::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"audioStream\" is missing and does not have an android:defaultValue")
            }


            // An absent key falls back to "", but a present key holding null throws.
            if (bundle.containsKey("videoPath")) {
                videoPath = bundle.getString("videoPath")
                    ?: throw IllegalArgumentException("Argument \"videoPath\" is marked as non-null but was passed a null value.")
            } else {
                videoPath = ""
            }


            // getLong would return 0 for an absent key, so the containsKey check is what makes the
            // default 15000 rather than 0.
            val recorderDuration = if (bundle.containsKey("recorderDuration"))
                bundle.getLong("recorderDuration")
            else
                15000L


            val videoContentUri: Array<Uri>
            if (bundle.containsKey("videoContentUri")) {
                val parcelableArray = bundle.getParcelableArray("videoContentUri")
                    ?:
                throw IllegalArgumentException("Argument \"videoContentUri\" is marked as non-null but was passed a null value.")
                // getParcelableArray returns a Parcelable array, so each element is cast back to
                // Uri into a new array. An empty array stays empty, and a non-Uri element throws
                // ClassCastException.
                videoContentUri = parcelableArray.map { it as Uri }.toTypedArray()
            } else {
                throw IllegalArgumentException("Required argument \"videoContentUri\" is missing and does not have an android:defaultValue")
            }
            return PostPreviewFragmentArgs(
                draftedVideo,
                audioStream,
                videoContentUri,
                videoPath,
                recorderDuration,
                if (bundle.containsKey("displayAudioOption")) bundle.getBoolean(
                    "displayAudioOption"
                ) else true
            )
        }
    }
}
