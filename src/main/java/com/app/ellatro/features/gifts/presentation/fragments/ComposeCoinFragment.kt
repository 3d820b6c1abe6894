/*
 * Shows the coin package list in Compose, backed by a CoinViewModel scoped to this fragment, and
 * links forward to the exchange history screen; the list's back action and dismiss both pop the
 * navigation stack.
 */
package com.app.ellatro.features.gifts.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.app.ellatro.R
import com.app.ellatro.features.gifts.presentation.viewmodel.CoinViewModel
import giftsui.ReportCollectBlock

class ComposeCoinFragment : ReportCollectBlock() {

    /**
     * Scoped to this fragment rather than the activity, so each new fragment entry gets a fresh
     * model whose init starts the coin loads again.
     */
    val viewModel: CoinViewModel by viewModels()

    /** Leaves the screen, as its back does (EventHandler kind 7, after a recharge; the screen is no dialog). */
    fun dismiss() {
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Here findNavController is the View extension called on this ComposeView, which finds
            // the controller through the attached view tree; the trailing lambda opens the
            // exchange history.
            CoinListPage(viewModel, navigateBack = { findNavController().popBackStack() }) {
                findNavController().navigate(R.id.action_composeCoinFragment_to_composeCoinExchangeFragment)
            }
        }

    }
}
