/*
 * Hosts the invite screen in Compose and hands InviteContent a LiveStreamsViewModel scoped to the
 * activity rather than to this fragment.
 */
package com.app.ellatro.features.live.streams.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel
import app.livestreams.coroutines.LiveStreamInviteFragmentArgs
import app.livestreams.coroutines.LiveStreamInviteFragmentBase

class LiveStreamInviteFragment : LiveStreamInviteFragmentBase() {
    /**
     * activityViewModels returns the same instance the streams screen gets within one activity, so
     * the invite UI acts on that live state.
     */
    val viewModel: LiveStreamsViewModel by activityViewModels()
    val args: LiveStreamInviteFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            InviteContent(viewModel = viewModel)
        }
        return composeView
    }
}
