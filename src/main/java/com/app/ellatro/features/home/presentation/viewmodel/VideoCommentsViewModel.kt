/*
 * Holds the comment screen's state in three flows (comments, replies and loading) plus
 * lastVideoId. loadComments logs the request and then runs LoadCommentsPageCoroutine on the IO
 * dispatcher with this view model and the video id.
 */
package com.app.ellatro.features.home.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.session.ui.SessionViewModel
import auth.result.ApiResult
import app.session.ui.StringBuilderUtils
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.video.LikeVideoAdapter
import logging.ColorResources
import app.comments.CommentsPageFetcher
import app.comments.DislikeUseCase as CommentsPageFetcherSource
import app.comments.PostCommentUseCase
import app.comments.RepliesPageFetcher
import app.video.flow.LoadCommentsPageCoroutine

class VideoCommentsViewModel(
    val commentsRepository: CommentsPageFetcher,
    val replyRepository: RepliesPageFetcher,
    val likeRepository: PostCommentUseCase,
    val userSession: LikeVideoAdapter,
    val analytics: CommentsPageFetcherSource
) : SessionViewModel() {


    @JvmField val commentsState = StringBuilderUtils.stateFlowOf<ApiResult<Any?>>(null, null)
    /**
     * The same mutable object as commentsState, exposed under a second name. repliesStateFlow
     * works the same way.
     */
    val commentsStateFlow = commentsState

    @JvmField val repliesState = StringBuilderUtils.stateFlowOf<ApiResult<Any?>>(null, null)
    val repliesStateFlow = repliesState

    @JvmField val loadingStateFlow = StringBuilderUtils.stateFlowOf<ApiResult<Any?>>(null, null)
    /**
     * A read-only view made with asStateFlow, unlike the other two public flows.
     */
    val loadingStateFlowPublic = loadingStateFlow.asStateFlow()

    @JvmField var lastVideoId: String = ""

    /**
     * The log line uses the tag "okhttp" at info level.
     */
    fun loadComments(videoId: String) {
        ColorResources.info("okhttp", "getVideoComments  to $videoId")
        viewModelScope.launch(ioDispatcher()) {
            LoadCommentsPageCoroutine(this@VideoCommentsViewModel, videoId)(this)
        }
    }
}
