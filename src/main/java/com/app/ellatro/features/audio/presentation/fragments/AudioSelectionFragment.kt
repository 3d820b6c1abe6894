package com.app.ellatro.features.audio.presentation.fragments

import app.audio.adapter.AudioStreamAdapter

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy

import app.audio.selection.InjectableAudioSelectionBase
import app.audio.selection.ScreenCallback
import app.audio.selection.SelectionState
import app.audio.selection.collectAudioFlowCoroutine
import app.audio.selection.observeAudioStateCoroutine

import com.app.ellatro.databinding.FragmentAudioLibraryBinding
import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.media.effects.MediaPlayerManager

class AudioSelectionFragment : InjectableAudioSelectionBase() {

    /**
     * Must be assigned before setupViews or onDestroyView run, or lateinit access throws.
     */
    lateinit var mediaPlayerManager: MediaPlayerManager

    /** Set by the Hilt base's injectMembers. */
    @JvmField var defaultDispatcher: CoroutineDispatcher? = null

    val viewModel: AudioStreamViewModel by viewModels()

    /** The search results' adapter, made by the first results that come in. */
    @JvmField var audioFactory: AudioStreamAdapter? = null

    @JvmField val navArgs = NavArgsLazy(SelectionState::class) { requireArguments() }

    /**
     * Releases the player before the base class runs its own onDestroyView.
     */
    override fun onDestroyView() {
        mediaPlayerManager.release()

        super.onDestroyView()
    }

    override fun setupViews() {
        // The search view runs the picker's search (its mode 0) once it knows the screen; the search screen sets its
        // own the same way.
        val binding = binding as FragmentAudioLibraryBinding
        binding.searchView.setUpCallBacks(ScreenCallback(binding, this, 0))
        // Tied to the view lifecycle: search results (the view model's events) fill the results list.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            collectAudioFlowCoroutine()
        }
        // The tabs (the view model's pages) make the pager's pages.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            observeAudioStateCoroutine()
        }

        // Runs in the view model's scope on its dispatcher, so the load is not cancelled with this
        // view.
        viewModel.viewModelScope.launch(ioDispatcher) {
            viewModel.getBookMarkList()
        }
    }
}
