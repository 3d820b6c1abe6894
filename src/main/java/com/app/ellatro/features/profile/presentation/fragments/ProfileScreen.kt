package com.app.ellatro.features.profile.presentation.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.display.AnalyticsClickEvent
import app.feed.compose.ProfileScreenKt
import app.feed.compose.VideoIconType
import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel
import com.ellatro.core.data.auth.model.UserData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The compose profile's screen for one user (ComposeProfileFragment): the view model's profile and videos states into
 * ProfileScreenKt.ProfileScreen, with the tabs of ComposeProfileFragment's order (uploaded, drafts on one's own profile,
 * liked). A tab's refresh reloads its list; its fetch-more loads the next page (ProfileFragmentCallback kind 1, VideoTabLoader); the avatar opens the
 * gallery picker, whose pick the fragment hands to updateProfileImage.
 */
@Composable
fun ProfileScreen(
    viewModel: ProfileViewModel,
    navController: NavController,
    userId: String,
    onImagePickFromGallery: () -> Unit,
    onImagePickFromCamera: () -> Unit
) {
    val profileState by viewModel.profileState.collectAsState()
    val videosState by viewModel.videosState.collectAsState()
    val isOwnProfile = viewModel.isSessionFor(userId)
    val tabs = ArrayList<VideoIconType>()
    tabs.add(VideoIconType.UPLOADED_VIDEO)
    if (isOwnProfile) {
        tabs.add(VideoIconType.DRAFT_VIDEO)
    }
    tabs.add(VideoIconType.LIKED_VIDEO)
    val refreshTab = { tab: VideoIconType ->
        when (tab) {
            VideoIconType.UPLOADED_VIDEO -> viewModel.loadVideos(userId, false)
            VideoIconType.LIKED_VIDEO -> viewModel.loadLikedVideos(userId, false)
            VideoIconType.DRAFT_VIDEO -> {
                viewModel.viewModelScope.launch { viewModel.loadDrafts() }
                Unit
            }
        }
    }
    val logout = { viewModel.viewModelScope.launch { viewModel.logout() }; Unit }
    // A user's follow, unfollow, cancelled request or share (the profile's buttons): the fragment's action handler.
    val composeView = androidx.compose.ui.platform.LocalView.current.parent as androidx.compose.ui.platform.ComposeView
    val handler = androidx.compose.runtime.remember(composeView) {
        app.profile2.ComposeProfileActionHandler(androidx.fragment.app.FragmentManager.findFragment(composeView), composeView)
    }
    val onUserEvent = { user: UserData, action: AnalyticsClickEvent -> handler(user, action) }
    // The screen's click events and a tab's fetch-more: the first commit's ProfileFragmentCallback kinds 0 and 1.
    val fragment = androidx.fragment.app.FragmentManager.findFragment<ComposeProfileFragment>(composeView)
    val onEvent = app.profile2.ProfileFragmentCallback(fragment, 0)
    val fetchMore = app.profile2.ProfileFragmentCallback(fragment, 1)
    ProfileScreenKt.ProfileScreen(profileState, videosState, isOwnProfile, navController, refreshTab, logout,
        onImagePickFromGallery, onUserEvent, onEvent, fetchMore, tabs, currentComposer, 0, 0)
}
