/*
 * Renders the report screen in Compose through ReportScreenContent, which is given this fragment
 * and the ComposeView itself. onCreateView also runs ReportVideoCollector via launchWhenStarted.
 */
package com.app.ellatro.features.video.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import collectors.launchWhenStarted
import app.video.ui.ReportScreenContent
import app.video.ui.ReportVideoCollector
import app.video.ui.ReportVideoFragmentArgs
import app.video.ui.ReportVideoFragmentBase
import com.app.ellatro.features.video.presentation.viewmodel.ReportViewModel

 class ReportVideoFragment : ReportVideoFragmentBase() {
    /**
     * Fragment-scoped, so it is a different instance from the ReportViewModel that
     * ReportVideoOptionsFragment holds.
     */
    val reportVideo by viewModels<ReportViewModel>()
    val args by navArgs<ReportVideoFragmentArgs>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        launchWhenStarted { ReportVideoCollector(this@ReportVideoFragment).invoke() }
        return ComposeView(requireContext()).apply {
            setContent {
                ReportScreenContent(this@ReportVideoFragment, this@apply)
            }
        }
    }
}
