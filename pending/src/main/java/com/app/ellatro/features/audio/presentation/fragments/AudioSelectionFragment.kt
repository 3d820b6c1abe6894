package com.app.ellatro.features.audio.presentation.fragments

import app.audio.adapter.AudioStreamAdapter

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import audio.AudioSelectionFragmentArgs
import audio.BaseFragment

import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel

import databinding.FragmentAudioSelectionBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import listener.ViewClickListener

import app.media.effects.MediaPlayerManager

class AudioSelectionFragment :
    BaseFragment<FragmentAudioSelectionBinding>(FragmentAudioSelectionBinding::inflate) {

    /**
     * Must be assigned before setupViews or b0 run, or lateinit access throws.
     */
    lateinit var audioStreamAdapter: AudioStreamAdapter
    lateinit var mediaPlayerManager: MediaPlayerManager

    private val viewModel: AudioStreamViewModel by viewModels()

    private val args: AudioSelectionFragmentArgs by navArgs()

    override fun l() {

    }

    override fun b(value: Cf.c_2) {

    }

    /**
     * Releases the player before the base class runs its own b0.
     */
    override fun b0() {
        mediaPlayerManager.release()

        super.b0()
    }

    override fun setupViews() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.audioStreams.collect {
                audioStreamAdapter.submitList(it)
            }
        }

        with(getBinding()) {
            bAudioRecorderView.setUpCallBacks { audioStream ->
                mediaPlayerManager.play(audioStream.url)
            }

            closeScreenButton.setOnClickListener(
                ViewClickListener {
                    findNavController().navigateUp()
                }
            )
        }

        // Each URL the view model emits goes straight to the player, as recorder taps do.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.playingUrl.collect { url ->
                mediaPlayerManager.play(url)
            }
        }

        // Runs in the view model's scope on its dispatcher, so the load is not cancelled with this
        // view.
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.getBookMarkList()
        }
    }
}
