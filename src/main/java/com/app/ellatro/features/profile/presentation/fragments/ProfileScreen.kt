package com.app.ellatro.features.profile.presentation.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel

/**
 * The compose profile's screen for one user (ComposeProfileFragment calls it; nowhere in the first commit): its body
 * is the first commit's content lambda ProfileTabsContent, handed the fragment, whether the drafts tab shows (one's
 * own profile), the view model's profile and videos states and the fragment's ComposeView. That lambda builds the tabs
 * (uploaded, drafts, liked) and the handlers: a tab's refresh (MultiActionLambda), the avatar (DispatchLambda kind 7),
 * a user's follow or share (ComposeProfileActionHandler), the click events and fetch-more (ProfileFragmentCallback).
 */
@Composable
fun ProfileScreen(
    viewModel: ProfileViewModel,
    navController: NavController,
    userId: String,
    onImagePickFromGallery: () -> Unit,
    onImagePickFromCamera: () -> Unit
) {
    // collectAsState's state is a MutableState (produceState's), the type that the content lambda takes.
    val profileState = viewModel.profileState.collectAsState() as MutableState<*>
    val videosState = viewModel.videosState.collectAsState() as MutableState<*>
    val composeView = androidx.compose.ui.platform.LocalView.current.parent as androidx.compose.ui.platform.ComposeView
    val fragment = androidx.fragment.app.FragmentManager.findFragment<ComposeProfileFragment>(composeView)
    app.profile2.ProfileTabsContent(fragment, viewModel.isSessionFor(userId), profileState, videosState, composeView)
        .invoke(currentComposer, 0)
}
