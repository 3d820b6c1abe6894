/*
 * Shows one user's profile as a Compose screen and starts its data loads. The userId getter picks
 * the navigation argument, or the session's profile id when that argument is empty. onCreate uses
 * it to load the profile, liked videos and videos, and loads drafts only when the id is the
 * session's own user. onViewCreated then stores the id on the view model; the "updated_user"
 * callback compares against that stored id before it reloads. The screen receives the view model,
 * the nav controller and the id. Its two image callbacks launch the gallery picker or the camera
 * permission request, both registered as fields.
 */
package com.app.ellatro.features.profile.presentation.fragments

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.ellatro.features.home.presentation.MainActivity
import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel
import com.bumptech.glide.d_2
import kotlinx.coroutines.launch
import app.profile2.ComposeProfileFragmentArgs
import app.profile2.ComposeProfileFragmentBase
import app.auth.SessionState

class ComposeProfileFragment : ComposeProfileFragmentBase() {

    val viewModel: ProfileViewModel by viewModels()
    private val navArgs: ComposeProfileFragmentArgs by navArgs()

    /**
     * Registered as a field initializer, so registration happens while the fragment is created, as
     * the Activity Result API requires. A cancelled pick returns a null uri and changes nothing.
     */
    val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            viewModel.updateProfileImage(com.bumptech.glide.c_2.P(requireContext(), uri, true))
        }
    }

    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        app.profile2.ComposeProfileCallback(this, 1).onReceiveValue(granted)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id is read once here, so all four loads below share it. The callback reads userId
        // again each time it runs.
        val id = userId
        viewModel.loadProfile(id)
        d_2.k0(this, "updated_user") { _, _ ->
            if (viewModel.userId == userId) {
                viewModel.loadProfile(userId)
            }
        }
        viewModel.loadLikedVideos(id, false)
        viewModel.loadVideos(id, false)
        // Launched in the view model's scope, so the drafts load is tied to the view model rather
        // than to this fragment's view.
        if (viewModel.isSessionFor(id)) {
            val model = viewModel
            model.viewModelScope.launch { model.loadDrafts() }
        }
    }

    // Falls back to the signed-in user when no user id was passed
    val userId: String
        get() {
            val argId = navArgs.userId
            if (argId.isEmpty()) {
                // The getter runs on every read, so if the argument is empty, a change in the
                // session's profile changes the id that later reads return.
                val sessionData = viewModel.sessionManager.state.value as SessionState
                return sessionData.profile?.id ?: ""
            }
            return argId
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val forParent = activity as? MainActivity
        // When the host is not a MainActivity, the cast gives null and the bottom navigation is
        // left as it is.
        forParent?.showBottomNavigation(false)
        return ComposeView(requireContext()).apply {
            setContent {
                TikTokCloneTheme {
                    ProfileScreen(
                        viewModel = viewModel, navController = findNavController(),
                        userId = userId, onImagePickFromGallery = {
                            galleryLauncher.launch("image/*")
                        }, onImagePickFromCamera = {
                            permissionLauncher.launch(Manifest.permission.CAMERA)
                        }
                    )
                }
            }
        }
    }

    companion object {
        /** Read by the first commit's callbacks (ProfileFragmentCallback) into an unused local; no line tells its value. */
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stores the id that the "updated_user" callback registered in onCreate compares against.
        viewModel.userId = userId
    }
}
