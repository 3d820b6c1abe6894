package app.profile2

import android.content.Context
import com.app.ellatro.features.profile.presentation.fragments.ComposeProfileFragment
import com.ellatro.core.data.auth.model.UserData

/**
 * Shares a user's profile link through the first commit's ShareProfileLambda (ComposeProfileActionHandler's share, with the stored profile_share_url): the user's id
 * as the link's one query parameter, as ShareProfileLambda builds it (base B and id 42 give B?id=42).
 */
fun ComposeProfileFragment.shareProfile(context: Context, url: String, user: UserData) {
    ShareProfileLambda(this, url, user, null).invokeSuspend(Unit)
}

/**
 * The profile's content for ComposeProfileActionHandler's composable form (no line calls it): the fragment's profile
 * screen for its user. The screen's own pickers are the fragment's; this form opens none.
 */
@androidx.compose.runtime.Composable
fun ProfileTabsContent(
    fragment: ComposeProfileFragment,
    isSelf: Boolean,
    profileState: app.profile3.ProfileUiState,
    videosState: app.profile3.VideosUiState,
    contextProvider: androidx.compose.ui.platform.ComposeView
) {
    com.app.ellatro.features.profile.presentation.fragments.ProfileScreen(fragment.viewModel,
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment), fragment.userId, {}, {})
}
