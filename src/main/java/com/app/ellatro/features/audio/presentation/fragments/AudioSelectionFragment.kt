package com.app.ellatro.features.audio.presentation.fragments

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import app.audio.selection.InjectableAudioSelectionBase

import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel

import kotlinx.coroutines.CoroutineDispatcher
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

    /**
     * Releases the player before the base class runs its own onDestroyView.
     */
    override fun onDestroyView() {
        mediaPlayerManager.release()

        super.onDestroyView()
    }

    override fun setupViews() {
        // Runs in the view model's scope on its dispatcher, so the load is not cancelled with this
        // view.
        viewModel.viewModelScope.launch(ioDispatcher) {
            viewModel.getBookMarkList()
        }
    }
}
