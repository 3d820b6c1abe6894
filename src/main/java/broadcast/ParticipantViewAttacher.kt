package broadcast

import android.view.ViewGroup
import app.ui.binding.BroadcastStageBinding
import display.ScreenMetrics
import logging.Logger
import app.result.ApiResult
import app.result.Fetched
import com.app.ellatro.features.live.LiveMainActivity
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment

class ParticipantViewAttacher(private val f: LiveBroadcastFragment, private val participantViewState: ApiResult) {
    suspend operator fun invoke() {
        (f.activity as? LiveMainActivity)?.setProgressVisible(false)
        f.liveStreamsViewModel.pageIndex = f.liveViewModel.pendingParticipants.size
        val participantMap = f.liveViewModel.participantMap
        // Any state other than Fetched makes this cast throw.
        val fetchedState = participantViewState as Fetched
        if (participantMap.containsValue(fetchedState.tags)) {
            val participantsLayout = (f.binding as BroadcastStageBinding).participantList
            val indexOfChild = participantsLayout.indexOfChild(fetchedState.tags)
            val participantView = fetchedState.tags
            // Removing first moves an existing child to the last position instead of having
            // addView reject a view that already has a parent.
            if (indexOfChild != -1) participantsLayout.removeView(participantView)
            participantsLayout.addView(participantView)
            val data = participantViewState.data
            if (data != null && data.size > 1) {
                Logger.d("debug_new", "setParticipantsLayoutMargins1")
                // Keep the stage clear of the top and bottom parts of the screen
                val top = (ScreenMetrics.screenHeight() * 0.2f).toInt()
                // E.g. a 2000 px screen gives top 400 and bottom 700.
                val bottom = (ScreenMetrics.screenHeight() * 0.35000002f).toInt()
                val view = (f.binding as BroadcastStageBinding).participantList
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = top
                params.bottomMargin = bottom
                view.layoutParams = params
            }
        }
    }
}
