/*
 * Presents the start-a-live-match screen in a Compose dialog that joins three view models: a
 * StartMatchViewModel scoped to this fragment, plus co-hosting and stream view models shared with
 * the hosting activity. onCreate seeds the fragment-scoped model with the co-hosts from the
 * navigation arguments. The screen then reads all three models and closes the dialog through its
 * dismiss callback. Unlike the match invite dialog, no collector is started here.
 */
package com.app.ellatro.features.live.battle.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.zaltarex.dialogs.BaseStartLiveMatchDialog
import app.zaltarex.dialogs.StartLiveMatchDialogArgs
import com.app.ellatro.features.live.battle.viewmodel.CoHostingViewModel
import com.app.ellatro.features.live.battle.viewmodel.StartMatchViewModel
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Dialog for starting a live match.
 */
@AndroidEntryPoint
class StartLiveMatchDialog : BaseStartLiveMatchDialog() {

    val startMatchViewModel: StartMatchViewModel by viewModels<StartMatchViewModel>()
    /**
     * Activity-scoped, so co-hosting state changed from this dialog is seen by other screens of
     * the same activity and survives the dialog's dismissal.
     */
    private val coHostingViewModel: CoHostingViewModel by activityViewModels<CoHostingViewModel>()
    private val liveStreamsViewModel: LiveStreamsViewModel by activityViewModels<LiveStreamsViewModel>()
    private val navArgs: StartLiveMatchDialogArgs by navArgs()

    /** The dialog's view model under the name its first-commit callbacks read (DispatchLambda id 1, EventHandler kind 15). */
    val viewModel: StartMatchViewModel get() = startMatchViewModel

    override fun getTheme(): Int = 2132083053

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first call builds the info with the signed-in user's id, photo and name ahead of the
        // list. Later calls only swap the co-host list, and nothing happens when no user is signed
        // in.
        startMatchViewModel.updateCoHosts(navArgs.coHosts.toList())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                StartLiveMatchScreen(
                    startMatchViewModel = startMatchViewModel,
                    coHostingViewModel = coHostingViewModel,
                    liveStreamsViewModel = liveStreamsViewModel,
                    onDismiss = { dismiss() }
                )
            }
        }
    }
}
