/*
 * Shows join requests in a bottom sheet list. It shares the hosting activity's
 * LiveStreamsViewModel, because both the store and the factory come from requireActivity, so it
 * sees the same instance as other screens in that activity. When the binding is set up, it
 * attaches a JoinRequestAdapter and launches two collectors through launchWhenStarted.
 */
package com.app.ellatro.features.live.broadcast.presentation.fragments

import handlers.ViewModelExtrasProducer
import app.animation2.ClickListener
import app.zaltarex.dialogs.FragmentAccessLambda
import app.session.ui.BaseBottomSheetFragment
import logging.ColorResources
import app.ui.binding.ListWithEmptyBinding
import app.ui4.JoinRequestAdapter
import app.ui.lambdas.UiLambda
import collectors.launchWhenStarted
import broadcast.JoinRequestsInflater
import broadcast.JoinRequestsStateCollector
import broadcast.JoinRequestsFlowCollector
import S3.a_2

import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel

class JoinRequestsFragment : BaseBottomSheetFragment<a_2>(JoinRequestsInflater.INSTANCE as (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> a_2) {
    /**
     * Created in init but resolved only when first accessed; its store and factory lambdas call
     * requireActivity, which throws if the fragment is not attached.
     */
    @JvmField
    val viewModelDelegate: Lazy<*>

    companion object {
        const val defaultValue = 0
        
        @JvmStatic
        fun getLiveStreamsViewModel(fragment: JoinRequestsFragment): LiveStreamsViewModel {
            val value = fragment.viewModelDelegate.value as LiveStreamsViewModel
            return value
        }
    }

    init {
        viewModelDelegate = ColorResources.viewModelLazy(
            this,
            LiveStreamsViewModel::class,
            { requireActivity().viewModelStore },
            ViewModelExtrasProducer(this, 16),
            { requireActivity().defaultViewModelProviderFactory }
        )
    }

    override fun setupBinding(binding: a_2) {
        val boundView = binding as ListWithEmptyBinding
        
        boundView.iconImage.setOnClickListener(ClickListener(this, 13))
        
        // Setup adapter for join requests
        val adapter: JoinRequestAdapter = JoinRequestAdapter(UiLambda(this, 14))
        // The adapter is attached here, before either collector below is launched.
        boundView.resultsList.setAdapter(adapter)
        
        launchWhenStarted(this, JoinRequestsFlowCollector(this, null))
        launchWhenStarted(this, JoinRequestsStateCollector(this, null))
    }
}
