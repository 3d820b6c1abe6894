/*
 * Hosts the coin exchange history as a Compose screen inside a fragment; its back action pops this
 * entry off the navigation stack, returning to whichever screen navigated here.
 */
package com.app.ellatro.features.gifts.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import giftsui.ThumbResult

class ComposeCoinExchangeFragment : ThumbResult() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            CoinExchangeHistoryPage(navigateBack = { findNavController().popBackStack() })
        }
    }
}
