package app.ui.binding

import android.view.View
import com.app.ellatro.R

/**
 * The live host's start button, as EventHandler (kind 16) shows it once the stage is ready; written from that
 * caller: the view of that id in broadcast_stage (hidden until then).
 */
val BroadcastStageBinding.startBroadcastButton: View
    get() = root.findViewById(R.id.startBroadcastButton)
