/*
 * Shows a co-host invite as a dialog fragment whose whole content is a Compose screen. The screen
 * gets this fragment's own view model, the navigation arguments and a callback that dismisses the
 * dialog, so the invite state lives and ends with this dialog.
 */
package com.app.ellatro.features.live.battle.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.zaltarex.dialogs.CoHostInviteFragmentArgs
import app.zaltarex.dialogs.CoHostInviteFragmentBase
import com.app.ellatro.features.live.battle.viewmodel.CoHostInviteViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Dialog for inviting a co-host.
 */
@AndroidEntryPoint
class CoHostInviteFragment : CoHostInviteFragmentBase() {

    /**
     * Scoped to this fragment by viewModels, so the instance is kept across configuration changes
     * of this dialog but not shared with other screens.
     */
    val viewModel: CoHostInviteViewModel by viewModels<CoHostInviteViewModel>()
    val navArgs: CoHostInviteFragmentArgs by navArgs()

    override fun getTheme(): Int = 2132083053

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A ComposeView takes the place of an inflated layout, so inflater and container go unused
        // here.
        return ComposeView(requireContext()).apply {
            setContent {
                CoHostInviteScreen(
                    viewModel = viewModel,
                    args = navArgs,
                    onDismiss = { dismiss() }
                )
            }
        }
    }
}
