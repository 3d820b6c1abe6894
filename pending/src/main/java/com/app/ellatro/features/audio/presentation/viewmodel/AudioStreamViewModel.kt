package com.app.ellatro.features.audio.presentation.viewmodel

import app.session.ui.SessionViewModel
import com.ellatro.core.data.audio.model.AudioNextPageToken
import com.ellatro.core.data.audio.model.AudioStream
import dispatchers.AppCoroutineDispatchers
import io.sentry.IHub
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import repository.AudioRepository
import app.upload.AudioRepositoryImpl
import streaming.FlowBuilder

class AudioStreamViewModel(
    private val hub: IHub,
    repository: AudioRepositoryImpl,
    private val dispatcher: AppCoroutineDispatchers,
) : SessionViewModel() {

    /**
     * Typed as the AudioRepository interface, so members go through that type; the initializer
     * reads the constructor parameter of the same name.
     */
    private val repository: AudioRepository = repository

    private val streamState = MutableStateFlow<List<AudioStream>>(emptyList())
    private val events = MutableSharedFlow<Any>()

    private val pagesState = MutableStateFlow(emptyList<AudioStream>())
    val pagesFlow = pagesState

    private var loadJob: Job? = null
    private var query = ""
    /**
     * Both page tokens start null, so no page position exists before the first load.
     */
    private var currentPageToken: AudioNextPageToken? = null
    private var nextPageToken: AudioNextPageToken? = null

    fun streamAudio(audioStream: AudioStream) = FlowBuilder {
        TODO()
    }
}
