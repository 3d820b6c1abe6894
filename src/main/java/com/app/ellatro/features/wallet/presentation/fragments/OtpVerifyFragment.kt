package com.app.ellatro.features.wallet.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.coins.CoinsScreenKt
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The nav_main destination otpVerifyScreen, which the account details screen opens once a deletion is requested
 * (AccountDetailsStateHandler); no class of the first commit declares it, so it is written from that call and the
 * screen of the same name: it shows CoinsScreenKt.OtpVerifyScreen with its top bar, whose back arrow goes back, and
 * the screen's OtpVerifyViewModel comes through Hilt's view-model factory, as in the app's other Hilt fragments.
 */
class OtpVerifyFragment : Fragment(), GeneratedComponentManager<Any> {
    private val components by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = components.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { CoinsScreenKt.OtpVerifyScreen(null, true, { findNavController().popBackStack() }, currentComposer, 0, 1) }
        }
}
