/*
 * Asks the user to confirm leaving a live match, in a Compose dialog backed by a fragment-scoped
 * co-hosting view model. Each time the view is created, it also starts a collector on the
 * fragment's lifecycle scope, which runs alongside the screen.
 */
package com.app.ellatro.features.live.battle.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.zaltarex.dialogs.BaseLeaveMatchDialog
import app.zaltarex.dialogs.LeaveMatchDialogArgs
import app.zaltarex.dialogs.leaveMatchDialogCollector
import com.app.ellatro.features.live.battle.viewmodel.CoHostingViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Dialog for leaving a live match.
 */
@AndroidEntryPoint
class LeaveMatchDialog : BaseLeaveMatchDialog() {

    val coHostingViewModel: CoHostingViewModel by viewModels<CoHostingViewModel>()
    val navArgs: LeaveMatchDialogArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // lifecycleScope belongs to the fragment, not to its view, so this coroutine keeps running
        // across view recreation until the fragment itself is destroyed.
        lifecycleScope.launch {
            leaveMatchDialogCollector(this@LeaveMatchDialog)
        }
        return ComposeView(requireContext()).apply {
            setContent {
                LeaveMatchScreen(
                    viewModel = coHostingViewModel,
                    args = navArgs,
                    onDismiss = { dismiss() }
                )
            }
        }
    }
}
