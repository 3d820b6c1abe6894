package com.app.ellatro.features.audio.presentation.viewmodel

import app.session.ui.SessionViewModel
import audio.LoadStreamsJob
import audio.MarkDownloadedJob
import audio.SearchAudioJob
import androidx.lifecycle.viewModelScope
import com.ellatro.core.data.audio.model.AudioNextPageToken
import com.ellatro.core.data.audio.model.AudioStream
import com.ellatro.core.util.AUDIO_TYPE
import app.util.AudioPlayerHelper as AppCoroutineDispatchers
import io.sentry.b1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import audio.InitStateJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.upload.AudioRepository
import app.upload.AudioRepositoryImpl
import kotlinx.coroutines.flow.flow as FlowBuilder

class AudioStreamViewModel(
    /** The audio tabs' source (the app's tab list and Gson), as the factory hands it in. */
    val hub: b1_2,
    repository: AudioRepositoryImpl,
    val dispatcher: AppCoroutineDispatchers,
) : SessionViewModel() {

    /**
     * Typed as the AudioRepository interface, so members go through that type; the initializer
     * reads the constructor parameter of the same name.
     */
    val repository: AudioRepository = repository

    @JvmField val streamState = MutableStateFlow<List<AudioStream>>(emptyList())
    val events = MutableSharedFlow<Any?>()

    @JvmField val pagesState = MutableStateFlow(emptyList<AudioStream>())
    val pagesFlow = pagesState

    init {
        // The picker's tabs (pagesState) are read once, as the view model is made.
        viewModelScope.launch(Dispatchers.IO) { InitStateJob(this@AudioStreamViewModel).run(this) }
    }

    private var loadJob: Job? = null
    /** The search in flight (the search view and the results list's next-page callback set it). */
    @JvmField var searchJob: Job? = null
    var query = ""
    /**
     * Both page tokens start null, so no page position exists before the first load.
     */
    @JvmField var currentPageToken: AudioNextPageToken? = null
    private var nextPageToken: AudioNextPageToken? = null
    var searchNextPageToken: AudioNextPageToken? = null

    /** Downloads the picked stream and emits it marked as downloaded (MarkDownloadedJob is its body). */
    fun streamAudio(audioStream: AudioStream) = FlowBuilder<Any?> {
        MarkDownloadedJob(this@AudioStreamViewModel, audioStream).run(this)
    }

    /** One page of search results for query into events (an empty query goes on with the last one). */
    suspend fun search(query: String) = SearchAudioJob(query, this).run(viewModelScope)

    /** One tab's streams (device, the library's sounds, the saved ones) into streamState. */
    suspend fun loadStreams(type: AUDIO_TYPE) = LoadStreamsJob(type, this).run()

    /** The saved (bookmarked) streams. */
    suspend fun getBookMarkList() = loadStreams(AUDIO_TYPE.SAVED)

    /** The window [start, end] in ms that the trimmer's wave scroll picked on a stream, by the stream's id. */
    val trimTimes = HashMap<String, Array<Long>>()

    /** The sound the trimmer hands back: the one saved there, or none once it is dropped. */
    val selectedAudio = MutableStateFlow<AudioStream?>(null)

    /** Keeps the trimmer's window for the stream (the wave's scroll position over the sound's length). */
    fun setStartAndEndTime(stream: AudioStream, times: Array<Long>) {
        trimTimes[stream.id] = times
    }

    /** The trimmer's save: the stream becomes the selected sound. */
    fun selectAudioStream(stream: AudioStream) {
        stream.isSelected = true
        selectedAudio.value = stream
    }

    /** The trimmer's delete: no sound is selected any more. */
    fun deleteSelectedAudio() {
        selectedAudio.value = null
    }
}
