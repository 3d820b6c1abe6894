package app.audio.selection

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the sound picker (AudioSelectionFragment): the recording's length, which the recorder
 * hands in under "videoDuration" and the picker passes on to the trimmer.
 */
data class SelectionState(val videoDuration: Long) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putLong("videoDuration", this.videoDuration)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectionState {
            bundle.setClassLoader(SelectionState::class.java.classLoader)
            if (!bundle.containsKey("videoDuration")) {
                throw IllegalArgumentException("Required argument \"videoDuration\" is missing and does not have an android:defaultValue")
            }
            return SelectionState(bundle.getLong("videoDuration"))
        }
    }
}
