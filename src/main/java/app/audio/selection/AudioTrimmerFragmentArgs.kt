/*
 * Converts the trimmer's navigation arguments to and from a Bundle. Both directions pick
 * Parcelable or Serializable storage for audioData by checking AudioStream's class at runtime, and
 * reject a type that is neither. fromBundle requires audioData and videoDuration and defaults
 * provideDeleteAudioOption to false, so a bundle from toBundle always round-trips.
 */
package app.audio.selection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ellatro.core.data.audio.model.AudioStream
import java.io.Serializable

data class AudioTrimmerFragmentArgs(
    val audioData: AudioStream,
    val videoDuration: Long,
    val provideDeleteAudioOption: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Parcelable wins when AudioStream is both Parcelable and Serializable.
        if (Parcelable::class.java.isAssignableFrom(AudioStream::class.java)) {
            bundle.putParcelable("audioData", this.audioData as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(AudioStream::class.java)) {
                throw UnsupportedOperationException(AudioStream::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putSerializable("audioData", this.audioData as Serializable)
        }
        bundle.putLong("videoDuration", this.videoDuration)
        bundle.putBoolean("provideDeleteAudioOption", this.provideDeleteAudioOption)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AudioTrimmerFragmentArgs {
            // Lets the bundle rebuild AudioStream with this app's classes when it is unparcelled.
            bundle.setClassLoader(AudioTrimmerFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("audioData")) {
                throw IllegalArgumentException("Required argument \"audioData\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(AudioStream::class.java) && !Serializable::class.java.isAssignableFrom(AudioStream::class.java)) {
                throw UnsupportedOperationException(AudioStream::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The key lookup reads either storage form, so one cast covers both branches of
            // toBundle.
            val audioData = bundle["audioData"] as AudioStream?
            if (audioData == null) {
                throw IllegalArgumentException("Argument \"audioData\" is marked as non-null but was passed a null value.")
            }
            // Checked explicitly because getLong would silently return 0 for a missing key.
            if (!bundle.containsKey("videoDuration")) {
                throw IllegalArgumentException("Required argument \"videoDuration\" is missing and does not have an android:defaultValue")
            }
            val videoDuration = bundle.getLong("videoDuration")
            // Only provideDeleteAudioOption is optional; an absent key yields false, matching the
            // constructor default.
            return AudioTrimmerFragmentArgs(
                audioData,
                videoDuration,
                if (bundle.containsKey("provideDeleteAudioOption")) bundle.getBoolean("provideDeleteAudioOption") else false
            )
        }
    }
}
