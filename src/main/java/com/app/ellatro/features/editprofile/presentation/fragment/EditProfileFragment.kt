package com.app.ellatro.features.editprofile.presentation.fragment

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.app.ellatro.features.editprofile.presentation.viewmodel.EditProfileViewModel
import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel
import app.config.AppConfigProvider
import app.editprofile.EditProfileConsumer
import app.editprofile.EditProfileFragmentArgs
import com.canhub.cropper.CropImageContract
import dagger.hilt.android.AndroidEntryPoint
import app.editprofile.EditProfileFragmentBase
import javax.inject.Inject

@AndroidEntryPoint
class EditProfileFragment : EditProfileFragmentBase() {

    @Inject
    lateinit var appConfigProvider: AppConfigProvider

    val editProfileViewModel: EditProfileViewModel by activityViewModels()

    private val navArgs: EditProfileFragmentArgs by navArgs()

    /**
     * Owned by the parent fragment, so this screen shares its profile view model, and resolving it
     * throws when there is no parent fragment.
     */
    val profileViewModel: ProfileViewModel by viewModels(ownerProducer = { requireParentFragment() })


    /**
     * Registered as a property so it exists before the fragment is created. Asks for the camera
     * permission; once granted, the cropper opens (EditProfileConsumer kind 0).
     */
    val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), EditProfileConsumer(this, 0)::onActivityResult)

    /**
     * The cropper: its image goes to the user data and the profile view model (EditProfileConsumer
     * kind 1); a cancelled or failed crop is dropped.
     */
    val pickMediaLauncher =
        registerForActivityResult(CropImageContract(), EditProfileConsumer(this, 1)::onActivityResult)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on first creation, or when the activity-scoped state is new (no user yet, as after
        // the activity was destroyed), so a recreation keeps any edits already held in it instead
        // of replacing them with the navigation argument.
        if (savedInstanceState == null || editProfileViewModel.userDataFlow.value.id.isEmpty()) {
            editProfileViewModel.loadUserDataState(navArgs.user)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ChatAppTheme {

                    // The first commit's content (its photo click is profileactions.ProfileActionLambda kind 28, its save B.r_2 kind 13).
                    app.ui.lambdas.MultiCaseLambda(this@EditProfileFragment, 23).invoke(currentComposer, 0)
                }
            }
        }
    }
}
