/*
 * Lets the user pick from live creators in a dialog built entirely from Compose. It reads the
 * creator list from the streams view model shared with the activity rather than from a view model
 * of its own. The co-hosts from the navigation arguments are passed to the screen as a list, and
 * choosing a creator closes the dialog.
 */
package com.app.ellatro.features.live.battle.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.zaltarex.dialogs.InviteLiveCreatorsDialogBase
import app.zaltarex.dialogs.InviteLiveCreatorsScreenDialogArgs
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Dialog for inviting live creators.
 */
@AndroidEntryPoint
class InviteLiveCreatorsScreenDialog : InviteLiveCreatorsDialogBase() {

    val navArgs: InviteLiveCreatorsScreenDialogArgs by navArgs()
    /**
     * activityViewModels shares one instance with the hosting activity and its other fragments, so
     * this dialog sees the same stream state they do and that state outlives the dialog.
     */
    val liveStreamsViewModel: LiveStreamsViewModel by activityViewModels<LiveStreamsViewModel>()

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
        return ComposeView(requireContext()).apply {
            setContent {
                // onSelected only dismisses; any work on the chosen creator is left to the screen
                // and the shared view model.
                InviteCreatorsContent(
                    creatorsViewModel = liveStreamsViewModel,
                    coHosts = navArgs.coHosts.toList(),
                    onSelected = { dismiss() }
                )
            }
        }
    }
}
