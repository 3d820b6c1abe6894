package v3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import com.app.ellatro.features.live.battle.view.StartLiveMatchDialog
import com.app.ellatro.features.live.battle.view.StartLiveMatchScreen
import com.app.ellatro.features.live.battle.viewmodel.CoHostingViewModel
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel

/**
 * The start-match dialog's content inside its theme (MultiCaseLambda's last case, kind 2): the start-match screen
 * over the dialog's view models, closing the dialog on dismiss, as the dialog's own content does.
 */
class StartMatchDialogContent(
    private val selectedMode: Any?,
    private val loading: Any?,
    private val requestState: Any?,
    private val dialog: StartLiveMatchDialog,
    private val user: Any?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        val provider = ViewModelProvider(dialog.requireActivity())
        StartLiveMatchScreen(
            startMatchViewModel = dialog.startMatchViewModel,
            coHostingViewModel = provider[CoHostingViewModel::class.java],
            liveStreamsViewModel = provider[LiveStreamsViewModel::class.java],
            onDismiss = { dialog.dismiss() },
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
