/*
 * Shows a Compose screen (MainScreenContent) backed by a fragment-scoped ReportViewModel. onCreate
 * launches ReportFlowCollector in the view model's scope, passing "video" when the args mark a
 * media report and "user" otherwise. onCreateView runs ReportVideoOptionsCollector via
 * launchWhenStarted.
 */
package com.app.ellatro.features.video.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import collectors.launchWhenStarted
import app.video.callbacks.ReportFlowCollector
import app.video.ui.MainScreenContent
import app.video.ui.ReportVideoOptionsCollector
import app.video.ui.ReportVideoOptionsFragmentArgs
import app.video.ui.ReportVideoOptionsFragmentBase
import com.app.ellatro.features.video.presentation.viewmodel.ReportViewModel
import kotlinx.coroutines.launch

 class ReportVideoOptionsFragment : ReportVideoOptionsFragmentBase() {
    val reportViewModel by viewModels<ReportViewModel>()
    /**
     * The args property below delegates to this same lazy, so both read one parsed argument set.
     */
    @JvmField val navArgsLazy = navArgs<ReportVideoOptionsFragmentArgs>()
    val args by navArgsLazy
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val callerType = if (args.isMedia) "video" else "user"
        // Launched in onCreate rather than onCreateView, so recreating only the view does not
        // start it again; in the view model scope it outlives the view.
        reportViewModel.viewModelScope.launch(reportViewModel.dispatcher) { ReportFlowCollector(reportViewModel, callerType).invoke(this) }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        launchWhenStarted { ReportVideoOptionsCollector(this@ReportVideoOptionsFragment).invoke() }
        return ComposeView(requireContext()).apply {
            setContent {
                MainScreenContent(this@ReportVideoOptionsFragment)
            }
        }
    }
}
