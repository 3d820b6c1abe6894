/*
 * Shows a Compose-built screen inside a fragment and, once the view is destroyed, removes a
 * fragment result and its listener under one key. The key comes from the navigation arguments, so
 * topic screens and goal screens each clear only their own result channel.
 */
package com.app.ellatro.features.live.details.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import app.drarelia.BaseInjectedFragment
import app.drarelia.LiveBroadcastAddDetailsArgs
import app.drarelia.DrareLiaContent
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.clearFragmentResultListener
import androidx.compose.runtime.currentComposer

class LiveBroadcastAddDetailsFragment : BaseInjectedFragment() {

    /**
     * Despite its name, this holds the navigation arguments, read lazily from the fragment's
     * arguments Bundle.
     */
    val viewModel by navArgs<LiveBroadcastAddDetailsArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                DrareLiaContent(this@LiveBroadcastAddDetailsFragment, 1).invoke(currentComposer, 0)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // isTopic true gives TOPIC_SCREEN_RESULT, and false gives GOAL_SCREEN_RESULT.
        val key = if (viewModel.isTopic) "TOPIC_SCREEN_RESULT"
        else "GOAL_SCREEN_RESULT"
        // Both the stored result and the listener go, so nothing is left registered for this key
        // after the view ends.
        clearFragmentResult(key)
        clearFragmentResultListener(key)
    }

    companion object {
        /** The class's static that the first commit's DrareLiaContent reads before composing (its initialiser's trigger). */
        @JvmField val DEFAULT_FLAG = 0
    }
}
