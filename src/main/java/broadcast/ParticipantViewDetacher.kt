package broadcast

import android.view.ViewGroup
import app.ui.binding.BroadcastStageBinding
import app.zaltarex.dialogs.ZaltaRexPresenter
import logging.Logger
import app.result.ApiResult
import app.result.Refreshed
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment

class ParticipantViewDetacher(private val f: LiveBroadcastFragment, private val participantViewState: ApiResult) {
    suspend operator fun invoke() {
        f.liveStreamsViewModel.pageIndex = f.liveViewModel.pendingParticipants.size
        val participantsLayout = (f.binding as BroadcastStageBinding).participantList
        val refreshedState = participantViewState as Refreshed
        // Removal is skipped when the view is not a child of the list.
        if (participantsLayout.indexOfChild(refreshedState.tags) != -1) participantsLayout.removeView(refreshedState.tags)
        val data = participantViewState.data
        // Null data leaves the margins and the handler as they are.
        if (data != null && data.size < 2) {
            Logger.d("debug_new", "setParticipantsLayoutMargins2")
            val view = (f.binding as BroadcastStageBinding).participantList
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = 0
            params.bottomMargin = 0
            view.layoutParams = params
            (f.battleScreenHandler as ZaltaRexPresenter).reset()
        }
    }
}
