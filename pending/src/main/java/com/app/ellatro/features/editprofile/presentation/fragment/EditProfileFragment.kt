package com.app.ellatro.features.editprofile.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.app.ellatro.features.editprofile.presentation.viewmodel.EditProfileViewModel
import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel
import app.config.AppConfigProvider
import app.contract.MultiResultContract
import dagger.hilt.android.AndroidEntryPoint
import app.editprofile.EditProfileFragmentBase
import javax.inject.Inject

@AndroidEntryPoint
class EditProfileFragment : EditProfileFragmentBase() {

    @Inject
    lateinit var profileHelper: AppConfigProvider

    private val editProfileViewModel: EditProfileViewModel by activityViewModels()

    private val navArgs: EditProfileFragmentArgs by navArgs()

    /**
     * Owned by the parent fragment, so this screen shares its profile view model, and resolving it
     * throws when there is no parent fragment.
     */
    private val profileViewModel: ProfileViewModel by viewModels(ownerProducer = { requireParentFragment() })


    /**
     * Registered as a property so it exists before the fragment is created. Only the first picked
     * item is used, and its thumbnail URI fills both photo fields. A null result changes nothing.
     */
    private val pickImageLauncher =
        registerForActivityResult(MultiResultContract(1))
    { selectedMediaList ->
        selectedMediaList?.get(0)?.let { itemWithAspectRatio ->
            editProfileViewModel.updateUserDataState(
                editProfileViewModel.userDataFlow.value.copy(
                    profilePhoto = itemWithAspectRatio.thumbnailUri.toString(),
                    coverImage = itemWithAspectRatio.thumbnailUri.toString()
                )
            )
        }
    }

    /**
     * Null or empty results are dropped before reaching the profile view model.
     */
    private val pickMediaLauncher =
        registerForActivityResult(MultiResultContract(4))
        { it?.takeIf { it.isNotEmpty() }?.let { profileViewModel.processPickedMedia(it) } }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation, so it replaces any edits already held in
        // the activity-scoped state with the navigation argument.
        editProfileViewModel.loadUserDataState(navArgs.user)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ChatAppTheme {

                    EditProfileScreen(
                        onChangeProfileClick = {
                            pickImageLauncher.launch(ImageOnly)
                        }, onChangeEmailClick = {
                        }, onChangePhoneNumberClick = {
                        }, onChangeNameClick = {
                        }, onChangeBioClick = {
                        }
                    )
                }
            }
        }
    }
}
