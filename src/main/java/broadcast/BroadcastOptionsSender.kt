/*
 * Opens the broadcast options destination, passing the view model's current mute flag and comment
 * permission as navigation arguments.
 */
package broadcast

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment

class BroadcastOptionsSender(private val f: LiveBroadcastFragment) {
    suspend operator fun invoke() {
        val isAllowed = f.liveViewModel.isCommentsAllowed()
        val controller = f.findNavController()
        // Both flags are read once here, so the destination sees a snapshot and not later changes.
        controller.navigate(2131362881, Bundle().apply { putBoolean("isMicOf", f.liveViewModel.isMuted); putBoolean("isCommentsAllowed", isAllowed) }, null)
    }
}
