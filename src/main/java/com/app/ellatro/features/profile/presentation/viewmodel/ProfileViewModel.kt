package com.app.ellatro.features.profile.presentation.viewmodel

import app.profile3.BioUpdateCollector
import app.profile3.ProfileListSync as LoadLikedVideosPrefetch
import app.profile3.LoadProfileVideos
import app.profile3.LoadUserProfile
import app.profile3.MarkVideosLiked
import app.profile3.ProfileUiState
import app.profile3.ReloadProfileVideos
import app.profile3.VideosUiState
import util.ColorFilters
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.session.ui.StringBuilderUtils.stateFlowOf as createStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import app.profile3.DeduplicateDraftVideos
import app.profile3.LoadProfileStatus
import app.profile3.ProfilePhotoUploadAction
import auth.result.ApiResult
import com.ellatro.core.data.videopost.model.GetSignedUrlResponse
import requests.UploadVideoRequest
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellatro.core.data.video.model.NextPageToken
import com.ellatro.core.data.video.model.VideoItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.video.flow2.VideoRepository
import app.drafts.DataRepository as UserRepository
import app.messaging.PayloadHolder

// The parameters keep the names that the profile's coroutines (app.profile3) read them by.
class ProfileViewModel(
    @JvmField val userProfileUseCase: app.auth2.UserProfileLambda,
    // The liked videos' fetch (NotificationParams.getLikedVideos), which ReloadProfileVideos runs, and the uploaded
    // videos' fetch (VideoSearchRepository.fetchProfileVideos), which LoadProfileVideos runs.
    @JvmField val reloadVideosUseCase: app.video.ProfileVideoFetchAdapter,
    @JvmField val profileVideosUseCase: app.video.ProfileVideoPageAdapter,
    profileRepository: PayloadHolder,
    @JvmField val profileVideoRepository: VideoRepository,
    private val userRepository: UserRepository,
    @JvmField val unFollowUseCase: app.friends3.UnfollowUserUseCase,
    @JvmField val followUseCase: app.friends3.FollowUserUseCase,
    @JvmField val profileDetailsUseCase: app.friends3.GetUserProfileUseCase,
    @JvmField val profileStatusUseCase: app.auth.ReleaseDraftUseCase,
    // The stored config values (the profile's share URL, "profile_share_url"), read by ComposeProfileActionHandler.
    @JvmField val configRepository: app.datastore.AuthTokenStore,
) : app.session.ui.SessionViewModel() {
    @JvmField val draftVideoRepository: PayloadHolder = profileRepository

    /** The picked avatar's file path (CallbackAdapter kind 24 sets it). */
    var avatarPath: String? = null

    /**
     * The first commit's name for what the profile's menu click (EventHandler kind 27) asks before it offers the logout
     * alert: whether the profile shown is the signed-in user's own.
     */
    fun isUnavailable(userId: String): Boolean = userId == getSessionManager().getUserId()

    fun updateBio(bio: String) {
        // While eventLiveData holds a LoadingState, an update is already in flight, so a repeated
        // call is dropped rather than sending a second request.
        if (eventLiveData.value is auth.result.LoadingState) return
        // The new bio goes into the profile state before the request is sent, so the screen shows
        // it right away.
        val user = mutableProfileState.value.user.copy(bio = bio)
        mutableProfileState.update {
            ProfileUiState.copy(it, false, false, false, user, 30)
        }
        eventLiveData.value = auth.result.LoadingState(null, null)
        val request = ColorFilters.getUpdateRequest(bio)
        userRepository.updateProfile(request).onEach(BioUpdateCollector(this, bio, null)).launchIn(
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

        viewModelScope.launch(ioDispatcher()) { LoadProfileVideos(this@ProfileViewModel, userId, loadMore)(this) }
    }

    fun loadLikedVideos(userId: String, loadMore: Boolean = false) {
        if (userId.isEmpty()) return
        if (mutableProfileState.value.user.isPrivateAccount() && !isSessionFor(userId)) return
        if (loadMore && likedVideosNextPageToken == null) return

        viewModelScope.launch(ioDispatcher()) { ReloadProfileVideos(this@ProfileViewModel, userId, loadMore)(this) }
    }

    fun loadProfile(userId: String) {
        if (userId.isEmpty()) return

        // For the signed-in user, cached session data fills the profile at once, before the
        // network load below finishes.
        if (userId == getSessionManager().getUserId()) {
            getSessionManager().getCurrentUser()?.let { user ->
                mutableProfileState.update { ProfileUiState.copy(it, false, false, isSessionActive(), user, 14) }
            }
        } else {
            // For any other user, errorState is set to a LoadingState while that profile loads.
            errorState.value = auth.result.LoadingState(null, null)
        }

        // The remote load runs in both cases, so cached data is only a first view.
        viewModelScope.launch(ioDispatcher()) { LoadUserProfile(this@ProfileViewModel, userId)(this) }
    }

    fun prefetchVideos(videos: List<VideoItem>) {
        // An empty list launches no coroutine.
        if (videos.isNotEmpty()) {
            viewModelScope.launch(ioDispatcher()) { MarkVideosLiked(this@ProfileViewModel, videos)(this) }
        }
    }

    fun prefetchLikedVideos(videos: List<VideoItem>) {
        if (videos.isNotEmpty()) {
            viewModelScope.launch(ioDispatcher()) { LoadLikedVideosPrefetch(this@ProfileViewModel, videos)(this) }
        }
    }

    @JvmField val mutableProfileState = MutableStateFlow(ProfileUiState())
    val profileState: StateFlow<ProfileUiState> = mutableProfileState

    @JvmField val mutableVideosState = MutableStateFlow(VideosUiState(emptyList<Any>(), emptyList<Any>(), emptyList<Any>()))
    @JvmField val videosState: StateFlow<VideosUiState> = mutableVideosState

    @JvmField val errorState = createStateFlow<auth.result.ApiResult<*>?>(null, null)
    val errorFlow: StateFlow<auth.result.ApiResult<*>?> = errorState.asStateFlow()

    @JvmField val messageState = createStateFlow<auth.result.ApiResult<*>?>(null, null)
    val messageFlow: StateFlow<auth.result.ApiResult<*>?> = messageState.asStateFlow()

    @JvmField val eventLiveData = run<MutableLiveData<auth.result.ApiResult<*>?>> { MutableLiveData() }

    @JvmField val mutableFollowState = createStateFlow<auth.result.ApiResult<*>?>(null, null)
    val followState: StateFlow<auth.result.ApiResult<*>?> = mutableFollowState.asStateFlow()

    /**
     * Each list keeps its own page token, so paging videos never moves the liked-videos cursor.
     */
    @JvmField var videosNextPageToken: NextPageToken? = null
    @JvmField var likedVideosNextPageToken: NextPageToken? = null

    private var currentUserId: String? = null


    /**
     * A new profile photo (EditProfileConsumer after the cropper, ComposeProfileFragment's gallery pick): a signed URL
     * for it from the backend, whose answer ProfilePhotoUploadAction turns into the queued upload of the file. No line
     * of the first commit gives this request's values: one JPEG file (what the cropper writes), the upload kind named
     * as the post's "UPLOAD_VIDEO" is.
     */
    fun updateProfileImage(image: String) {
        val request = UploadVideoRequest("image/jpeg", "UPLOAD_PROFILE_PHOTO", "", "", "", "", "", "", "")
        @Suppress("UNCHECKED_CAST")
        val action = ProfilePhotoUploadAction(this, image, null) as suspend (ApiResult<GetSignedUrlResponse>) -> Unit
        userRepository.uploadVideo(request).onEach(action).launchIn(viewModelScope)
    }

    /**
     * The compose profile's follow, unfollow and cancelled request (ComposeProfileActionHandler, which has already set
     * the shown user's flags): the backend's answer goes to followState. A request is cancelled by unfollowing, as the
     * friends list cancels one.
     */
    suspend fun followUser(userId: String) {
        followUseCase(com.app.ellatro.features.friends.domain.FollowUseCase.Params(userId)).collect { mutableFollowState.value = it }
    }

    suspend fun unfollowUser(userId: String) {
        unFollowUseCase(com.app.ellatro.features.friends.domain.UnFollowUseCase.Params(userId)).collect { mutableFollowState.value = it }
    }

    suspend fun cancelFollowRequest(userId: String) = unfollowUser(userId)

    /** The signed-in user's drafts into the videos state (ComposeProfileFragment, own profile): DeduplicateDraftVideos. */
    suspend fun loadDrafts() {
        coroutineScope { DeduplicateDraftVideos(this@ProfileViewModel)(this) }
    }

    /** Logout from the profile (ProfileFragment.refreshData): the release call, whose success ends the session. */
    suspend fun logout() {
        coroutineScope { LoadProfileStatus(this@ProfileViewModel)(this) }
    }

    /** The context the collectors run their result actions in (withContext): the view model's own scope. */
    fun getViewModelScope(): kotlin.coroutines.CoroutineContext = viewModelScope.coroutineContext

    /** The shown profile's user (ComposeProfileFragment sets it; its tab callbacks read it). */
    @JvmField var userId: String? = null
}
