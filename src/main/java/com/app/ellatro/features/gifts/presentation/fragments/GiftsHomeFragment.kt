/*
 * Shows the gifts screen as a bottom-sheet dialog whose pager has one page per tab name from the
 * activity-scoped GiftsViewModel. Binding the view starts the tab collection, a state collection
 * and a GiftsFlowCollector run, and makes the title open the coin screen. Closing the sheet by
 * cancel or dismiss posts a false gift_screen_state under the gift_screen_update result key for
 * whoever listens.
 */
package com.app.ellatro.features.gifts.presentation.fragments

import Nh.P_2
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import flows.launchWhenCreated
import com.app.ellatro.R
import com.app.ellatro.features.gifts.presentation.viewmodel.GiftsViewModel
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel
import giftsui.AudioSamplesSink
import gifts.ui.GiftTabsAdapter
import giftsui.MediaSource
import kotlinx.coroutines.Dispatchers
import app.gifts.coins.GiftsFlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GiftsHomeFragment : MediaSource(AudioSamplesSink.Y) {

    /**
     * Activity-scoped, so the tab list and state are shared with the activity and any other
     * fragment asking for the same model.
     */
    private val viewModel: GiftsViewModel by activityViewModels()

    private val liveStreamsViewModel by activityViewModels<LiveStreamsViewModel>()

    override fun getTheme(): Int {
        return R.style.ProfileBottomSheet
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener { this }
        }
    }

    override fun onBindingCreated(viewBinding: ViewBinding) {
        launchWhenCreated {
            // collectLatest drops the previous handling when a new list arrives; each list
            // replaces the whole adapter, so the pager rebuilds all its pages.
            viewModel.tabs.collectLatest {
                // One GiftTabFragment per tab.
                binding.viewPager.adapter = GiftTabsAdapter(this@GiftsHomeFragment, it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.state.collectLatest {

            }
        }

        binding.apply {
            titleText.setOnClickListener {
                findNavController().navigate(R.id.action_giftsHomeFragment_to_composeCoinFragment)
            }
        }

        // Runs in the view model's scope, not the view's, so this collection lasts as long as the
        // activity-scoped model; each binding of this fragment starts another run.
        viewModel.viewModelScope.launch(P_2.b) {
            GiftsFlowCollector(viewModel).collect()
        }
    }

    /**
     * Handle dialog cancel - report the gift screen as closed
     */
    override fun onCancel(dialog: DialogInterface) {
        val data = Bundle().apply {
            putBoolean("gift_screen_state", false)
        }
        // Cancel and dismiss post the same value under the same key, so the listener sees the same
        // outcome whichever handler runs.
        setFragmentResult("gift_screen_update", data)
    }

    /**
     * Handle dialog dismissal - report the gift screen as closed
     */
    override fun onDismiss(dialog: DialogInterface) {
        val data = Bundle().apply {
            putBoolean("gift_screen_state", false)
        }
        setFragmentResult("gift_screen_update", data)
        super.onDismiss(dialog)
    }
}
