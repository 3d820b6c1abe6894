package com.app.ellatro.features.video.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.app.ellatro.base.BasePlaybackViewModel
import com.ellatro.core.data.video.model.VideoItem
import com.ellatro.core.util.PRIVACY_TYPE
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import playback2.PlayerController
import report.SendVideoReportUseCase
import auth.result.LoadingState
import usecase.GetVideoCommentsUseCase
import app.usecase.SetVideoPrivacyUseCase
import app.video.flow2.VideoRepository

class VideosViewModel(
    playerController: PlayerController,
    private val videoRepository: VideoRepository,
    private val privacyRepository: SetVideoPrivacyUseCase,
    private val reportRepository: SendVideoReportUseCase,
    private val commentRepository: GetVideoCommentsUseCase,
) : BasePlaybackViewModel(playerController) {

    private val _privacyLevelState =
        MutableStateFlow(PRIVACY_TYPE.PUBLIC_TO_EVERYONE.value)
    /**
     * Read-only view that starts at PUBLIC_TO_EVERYONE's value.
     */
    val privacyLevelFlow = _privacyLevelState.asStateFlow()

    private val _videoListState = MutableStateFlow<List<VideoItem>>(arrayListOf())

    private val _privacyUpdateState = MutableStateFlow<Any?>(null)
    val privacyUpdateState = _privacyUpdateState

    private var currentVideo: VideoItem? = null


    fun updateVideoPrivacy(privacyLevel: String, videoId: String) {
        // Ignore the request while a previous operation is still loading
        if (uiState.value is LoadingState) {
            // The dropped request is silent: no state is emitted, so the caller has to retry.
            return
        }

        viewModelScope.launch(dispatcher()) {
            // Each response replaces the previous one. StateFlow conflates, so equal consecutive
            // responses notify collectors once and a slow collector may skip intermediate values.
            videoRepository.setVideoPrivacy(privacyLevel, videoId).collect { response ->
                _privacyUpdateState.value = response
            }
        }
    }
}
