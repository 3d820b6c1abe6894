/*
 * Shows the feedback screen in Compose. Its view model is an AccountPrivacyViewModel scoped to the
 * activity, so it is shared with any fragment of that activity that asks for the same type by
 * activityViewModels. onCreateView starts feedbackCollector under launchWhenStarted before
 * building the ComposeView with BetaFeedbackScreen.
 */
package com.app.ellatro.features.settings.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import collectors.launchWhenStarted
import com.app.ellatro.features.settings.presentation.viewmodel.AccountPrivacyViewModel
import app.settings.flows.FeedbackFragmentBase
import app.settings.flows.feedbackCollector

class FeedbackFragment : FeedbackFragmentBase() {

    // Scoped to the hosting activity
    internal val viewModel: AccountPrivacyViewModel by activityViewModels()

    /** Leaves the screen (EventHandler kind 28 closes it before the delete; the screen is no dialog). */
    fun dismissAllowingStateLoss() {
        // findNavController throws IllegalStateException if this fragment is not inside a
        // NavHostFragment. popBackStack returns false and leaves the screen in place when the back
        // stack has nothing to pop.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        launchWhenStarted { feedbackCollector(this@FeedbackFragment) }
        return ComposeView(requireContext()).apply {
            setContent {
                PreviewEllaTroTheme {
                    BetaFeedbackScreen(this@FeedbackFragment)
                }
            }
        }
    }
}
