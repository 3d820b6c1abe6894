package com.app.ellatro.features.profile.presentation.viewmodel

import F6.BioUpdateCollector
import F6.LoadLikedVideosPrefetch
import F6.LoadProfileVideos
import F6.LoadUserProfile
import F6.MarkVideosLiked
import F6.ProfileUiState
import F6.ReloadProfileVideos
import F6.VideosUiState
import Jd.ColorFilters
import Nf.LazyKt
import V4.createStateFlow
import Wd.CoroutineLauncher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellatro.core.data.video.model.NextPageToken
import com.ellatro.core.data.video.model.VideoItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.video.flow2.CaptionsLoader
import app.video.flow2.VideoRepository
import n5.UserRepository
import app.messaging.PayloadHolder

class ProfileViewModel(
    private val userProfileUseCase: app.auth2.UserProfileLambda,
    private val videoUseCase: C6.ProfileVideoFetchAdapter,
    private val likedVideosUseCase: C6.ProfileVideoPageAdapter,
    profileRepository: PayloadHolder,
    private val followUseCase: VideoRepository,
    private val userRepository: UserRepository,
    private val sessionManager3: app.friends3.UnfollowUserUseCase,
    private val photoUploadUseCase: app.friends3.FollowUserUseCase,
    private val uploadStatusUseCase: app.friends3.GetUserProfileUseCase,
    private val videoPlaybackUseCase: Af.ReleaseDraftUseCase,
) : V4.SessionViewModel() {
    private val profileRepository: CaptionsLoader = profileRepository

    fun updateBio(bio: String) {
        // While eventLiveData holds a LoadingState, an update is already in flight, so a repeated
        // call is dropped rather than sending a second request.
        if (eventLiveData.value is auth.result.LoadingState) return
        // The new bio goes into the profile state before the request is sent, so the screen shows
        // it right away.
        val user = mutableProfileState.value.user.copy(bio = bio)
        mutableProfileState.update {
            it.copy(user = user)
        }
        eventLiveData.value = auth.result.LoadingState(null, null)
        val request = ColorFilters.getUpdateRequest()
        LazyKt.launchIn(
            LazyKt.onEach(userRepository.updateProfile(request), BioUpdateCollector(this, bio, null)),
            viewModelScope
        )
    }

    fun loadVideos(userId: String, loadMore: Boolean = false) {
        if (userId.isEmpty()) return
        // A private account's videos load only when the session belongs to that user; anyone else
        // gets no request.
        if (mutableProfileState.value.user.isPrivateAccount() && !isSessionFor(userId)) return
        // A null token means there is no next page to ask for, so a load-more call stops here.
        if (loadMore && videosNextPageToken == null) return

        CoroutineLauncher.launch(viewModelScope, ioDispatcher(), null, LoadProfileVideos(this, userId, loadMore, null), 2)
    }

    fun loadLikedVideos(userId: String, loadMore: Boolean = false) {
        if (userId.isEmpty()) return
        if (mutableProfileState.value.user.isPrivateAccount() && !isSessionFor(userId)) return
        if (loadMore && likedVideosNextPageToken == null) return

        CoroutineLauncher.launch(viewModelScope, ioDispatcher(), null, ReloadProfileVideos(this, userId, loadMore, null), 2)
    }

    fun loadProfile(userId: String) {
        if (userId.isEmpty()) return

        // For the signed-in user, cached session data fills the profile at once, before the
        // network load below finishes.
        if (userId == getSessionManager().getUserId()) {
            getSessionManager().getUserData()?.let { user ->
                mutableProfileState.update { it.copy(user = user, isUserLoggedIn = isLoggedIn()) }
            }
        } else {
            // For any other user, errorState is set to a LoadingState while that profile loads.
            errorState.value = auth.result.LoadingState(null, null)
        }

        // The remote load runs in both cases, so cached data is only a first view.
        CoroutineLauncher.launch(viewModelScope, ioDispatcher(), null, LoadUserProfile(this, userId, null), 2)
    }

    fun prefetchVideos(videos: List<VideoItem>) {
        // An empty list launches no coroutine.
        if (videos.isNotEmpty()) {
            CoroutineLauncher.launch(viewModelScope, ioDispatcher(), null, MarkVideosLiked(this, videos, null), 2)
        }
    }

    fun prefetchLikedVideos(videos: List<VideoItem>) {
        if (videos.isNotEmpty()) {
            CoroutineLauncher.launch(viewModelScope, ioDispatcher(), null, LoadLikedVideosPrefetch(this, videos, null), 2)
        }
    }

    private val mutableProfileState = MutableStateFlow(ProfileUiState())
    val profileState: StateFlow<ProfileUiState> = mutableProfileState

    private val mutableVideosState = MutableStateFlow(VideosUiState(emptyList(), emptyList(), emptyList()))
    val videosState: StateFlow<VideosUiState> = mutableVideosState

    private val errorState = createStateFlow<auth.result.LoadingState?>(null, null)
    val errorFlow: StateFlow<auth.result.LoadingState?> = errorState.asStateFlow()

    private val messageState = createStateFlow<auth.result.LoadingState?>(null, null)
    val messageFlow: StateFlow<auth.result.LoadingState?> = messageState.asStateFlow()

    private val eventLiveData = run<MutableLiveData<auth.result.LoadingState?>> { MutableLiveData() }

    private val mutableFollowState = createStateFlow<auth.result.LoadingState?>(null, null)
    val followState: StateFlow<auth.result.LoadingState?> = mutableFollowState.asStateFlow()

    /**
     * Each list keeps its own page token, so paging videos never moves the liked-videos cursor.
     */
    private var videosNextPageToken: NextPageToken? = null
    private var likedVideosNextPageToken: NextPageToken? = null

    private var currentUserId: String? = null
}
