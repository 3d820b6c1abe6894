/*
 * Holds the reel feed's state on top of a BasePlaybackViewModel built with the player controller.
 * loadFeedPage runs OpenVideoFeedCoroutine on the IO dispatcher with this view model and the page
 * number. onRecommendationSelected reports a long enough watch of the current video, and onCleared
 * stops and then releases the player.
 */
package com.app.ellatro.features.home.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.session.ui.StringBuilderUtils
import com.app.ellatro.base.BasePlaybackViewModel
import com.ellatro.core.util.VIDEO_FEED_TYPE
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.video.LikeVideoAdapter
import playback2.PlayerController
import auth.result.ApiResultEmpty
import auth.result.ApiResult
import app.video.flow.OpenVideoFeedCoroutine
import app.video.flow.TrackVideoViewCoroutine
import app.friends3.FollowUserUseCase as FollowUseCase
import app.friends3.UnfollowUserUseCase as UnfollowUseCase
import app.comments.FeedUseCase
import app.comments.VideoIdUseCase
import app.comments.WatchProgressUseCase

class ReelsViewModel(
    val feedRepository: FeedUseCase,
    val videoRepository: VideoIdUseCase,
    context: PlayerController,
    val userSession: LikeVideoAdapter,
    val reactionRepository: WatchProgressUseCase,
    val analyticsTracker: FollowUseCase,
    val playbackTracker: UnfollowUseCase,
) : BasePlaybackViewModel(context) {


    @JvmField val feedState = StringBuilderUtils.stateFlowOf<ApiResult<Any?>?>(null, null)
    /**
     * The same object as feedState, not a read-only view. ReelViewFragment sets feedState to
     * ApiResultEmpty on pause.
     */
    val feedStateFlow = feedState


    /**
     * Each id is added at most once, because of the check before the add.
     */
    @JvmField val seenVideoIds = mutableListOf<String>()

    @JvmField val feedTypeState = MutableStateFlow(VIDEO_FEED_TYPE.FOR_YOU)
    /**
     * A read-only view of feedTypeState, which starts at FOR_YOU.
     */
    @JvmField val feedType: StateFlow<VIDEO_FEED_TYPE> = feedTypeState

    /**
     * Filled by ReelViewFragment from a navigation argument, or "" when the argument is absent.
     */
    @JvmField var pendingVideoId = ""

    /**
     * ReelViewFragment passes 1 here when the user pulls to refresh.
     */
    fun loadFeedPage(page: Int) {
        viewModelScope.launch(ioDispatcher()) {
            OpenVideoFeedCoroutine(this@ReelsViewModel, page, null)(this)
        }
    }

    override fun onCleared() {
        stopPlayback()
        releasePlayer()
    }

    /** The share click, before the share sheet opens (app.lambda.DispatchLambda kind 27): the video stops under it. */
    fun onShareRequested() = stopPlayback()

    override fun onRecommendationSelected(recommendationId: String) {
        if (!isSessionActive()) return
        val video = currentVideo ?: return
        // The method returns early unless a session is active, a current video exists and more
        // than 30 seconds were watched. So 30 seconds is not reported, but 31 seconds is.
        val watch = watchedSeconds.takeIf { it > 30 } ?: return

        val id = video.id
        val userId = video.userId ?: ""
        // The length of the video being left, from its player (0 while unknown).
        val length = (context as PlayerController).renderer?.dataSource?.duration?.takeIf { it > 0 }?.div(1000)?.toInt() ?: 0
        viewModelScope.launch(ioDispatcher()) {
            TrackVideoViewCoroutine(this@ReelsViewModel, id, userId, watch, length, recommendationId)(this)
        }

        if (video.id !in seenVideoIds) {
            seenVideoIds.add(video.id)
        }
    }

    companion object
}
