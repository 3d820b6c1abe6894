/*
 * Once its views are set up, reads a tab type and video duration from its arguments, starts
 * loading streams of that type, and collects the view model's stream state while the view lives.
 * The media player manager is released when the view goes.
 */
package app.audio.selection

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.audio.adapter.AudioStreamAdapter
import app.media.effects.MediaPlayerManager
import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel
import com.app.ellatro.features.home.presentation.MainActivity
import com.ellatro.core.util.AUDIO_TYPE
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AudioTrimmerFragment2 : InjectableAudioListBase() {
    val viewModel: AudioStreamViewModel by viewModels()

    /**
     * Must be assigned before the view is destroyed, since onDestroyView releases it without a
     * check.
     */
    lateinit var mediaPlayerManager: MediaPlayerManager

    /** Set by the Hilt base's injectMembers. */
    @JvmField var defaultDispatcher: CoroutineDispatcher? = null

    @JvmField var trackList: AudioStreamAdapter? = null
    /**
     * Stays 15000 with no arguments or no valid tab type; once a type is read, a missing key gives
     * 0.
     */
    @JvmField var videoDuration: Long = 15000L
    var audioType = AUDIO_TYPE.SOUNDS
    override fun setupViews() {
        arguments?.let {
            // Without a valid tab type nothing is loaded or observed
            val type = it.getSerializable("audio_tab_type") as? AUDIO_TYPE ?: return
            audioType = type
            if (type == AUDIO_TYPE.SOUNDS)
            {
                (activity as? MainActivity)?.setSoundsTabSelected(true)
            }
            // Runs on the view model's scope, so the load is not cancelled with this view.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadStreams(type)
            }
            videoDuration = it.getLong("video_duration")
        }
        // Skipped when the tab type is invalid, because the return above leaves setupViews itself,
        // not just the let block.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { collectEventsCoroutine() }
    }

    override fun onDestroyView() {
        mediaPlayerManager.release()
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
    }

}
