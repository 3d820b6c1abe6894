/*
 * Holds the video list, the current privacy level and the latest privacy-update result as state
 * flows. updateVideoPrivacy launches a coroutine in viewModelScope on getDispatcher(), runs the
 * privacy use case with the video id and level, and copies every emitted response into the events
 * flow. A new request is dropped while that flow holds a LoadingState.
 */
package com.app.ellatro.features.video.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.app.ellatro.base.BasePlaybackViewModel
import com.ellatro.core.data.video.model.VideoItem
import com.ellatro.core.util.PRIVACY_TYPE
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import playback2.PlayerController
import app.video.LikeVideoAdapter
import auth.result.LoadingState
import app.usecase.GetVideoUseCase
import app.usecase.VideoPrivacyParam
import app.usecase.SetVideoPrivacyUseCase
import app.video.flow2.VideoRepository

class VideosViewModel(
    playerController: PlayerController,
    val likeVideoAdapter: LikeVideoAdapter,
    val getVideoUseCase: GetVideoUseCase,
    val videoRepository: VideoRepository,
    val privacyRepository: SetVideoPrivacyUseCase,
) : BasePlaybackViewModel(playerController) {

    val privacyLevelState =
        MutableStateFlow(PRIVACY_TYPE.PUBLIC_TO_EVERYONE.value)
    val privacyLevelFlow = privacyLevelState.asStateFlow()

    @JvmField val videoListState = MutableStateFlow<List<VideoItem>>(arrayListOf())

    private val _privacyUpdateState = MutableStateFlow<Any?>(null)
    /**
     * events is the same mutable flow as _privacyUpdateState, so the guard in updateVideoPrivacy
     * reads whatever the collector last wrote.
     */
    val events = _privacyUpdateState

    /** The answer to a delete (EventDispatcher kind 16 sets it and selectedVideo, the video it was for); LocalVideoStateCollector shows it. */
    val videoActionState = MutableStateFlow<Any?>(null)
    @JvmField var selectedVideo: VideoItem? = null


    fun updateVideoPrivacy(privacyLevel: String, videoId: String) {
        // Ignore the request while a previous operation is still loading
        if (events.value is LoadingState<*>) {
            return
        }

        viewModelScope.launch(getDispatcher()) {
            // Each emission, such as a loading state and then a result, replaces the previous
            // value, so new requests are accepted again once a non-loading value arrives.
            privacyRepository.D(VideoPrivacyParam(videoId, privacyLevel)).collect { response ->
                _privacyUpdateState.value = response
            }
        }
    }
}
