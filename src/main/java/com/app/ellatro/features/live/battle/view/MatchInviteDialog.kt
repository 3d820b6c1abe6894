/*
 * Shows an invite to a live match in a Compose dialog backed by a fragment-scoped
 * StartMatchViewModel. onCreate seeds that view model with the co-hosts from the navigation
 * arguments before any view exists. onCreateView then starts a collector bound to the view's
 * lifecycle and builds the screen from the same view model and arguments, and a dismissal from the
 * screen closes the dialog.
 */
package com.app.ellatro.features.live.battle.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.zaltarex.dialogs.BaseMatchInviteDialog
import app.zaltarex.dialogs.MatchInviteDialogArgs
import app.zaltarex.dialogs.matchInviteDialogLifecycleCollector
import com.app.ellatro.features.live.battle.viewmodel.StartMatchViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Dialog for inviting others to a live match.
 */
@AndroidEntryPoint
class MatchInviteDialog : BaseMatchInviteDialog() {

    val startMatchViewModel: StartMatchViewModel by viewModels<StartMatchViewModel>()
    val navArgs: MatchInviteDialogArgs by navArgs()

    /** The view model, as the dialog's collector reads it. */
    fun getViewModel(): StartMatchViewModel = startMatchViewModel

    override fun getTheme(): Int = 2132083053

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the screen first composes, so the screen starts with the co-hosts already
        // set. On a recreated fragment, the retained view model already holds a value, and
        // updateCoHosts only replaces the list.
        startMatchViewModel.updateCoHosts(navArgs.coHosts.toList())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view lifecycle scope cancels this collector when the view is destroyed, so a
        // recreated view starts a fresh one. Dispatchers.Main keeps the collector on the UI
        // thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            matchInviteDialogLifecycleCollector(this@MatchInviteDialog)
        }
        return ComposeView(requireContext()).apply {
            setContent {
                MatchInviteScreen(
                    viewModel = startMatchViewModel,
                    args = navArgs,
                    onDismiss = { dismiss() }
                )
            }
        }
    }
}
