package com.app.ellatro.features.editprofile.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.app.ellatro.features.editprofile.presentation.viewmodel.EditProfileViewModel
import app.config.AppConfigProvider
import app.editprofile.EditBioFragmentBase
import app.editprofile.coroutines.updateLastNameCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class EditBioFragment : EditBioFragmentBase() {

    @Inject
    lateinit var inputHelper: AppConfigProvider

    /**
     * Scoped to the activity, so every edit profile screen reads and writes one shared user data
     * state.
     */
    private val editProfileViewModel: EditProfileViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ChatAppTheme {
                    // Each keystroke copies the current user data and replaces only bio, so other
                    // fields keep their latest values.
                    EditBioScreen(
                        onMessageChange = {
                            editProfileViewModel.updateUserDataState(
                                editProfileViewModel.userDataFlow.value.copy(bio = it)
                            )
                        },
                        onSave = { onTextSubmitted(it) }
                    )
                }
            }
        }
    }

    /** Save: keeps the bio in the shared user data and sends it to the backend. */
    fun onTextSubmitted(text: String) {
        val vm = editProfileViewModel
        vm.updateUserDataState(vm.userDataFlow.value.copy(bio = text))
        vm.viewModelScope.launch(vm.launchContext()) { vm.updateLastNameCoroutine(text) }
    }

    /** The screen's shared view model, as app.lambda.DispatchLambda's save reads it. */
    val viewModel: EditProfileViewModel get() = editProfileViewModel

    /** The injected helper that the save reads first (app.lambda.DispatchLambda); fails fast when never injected. */
    val networkUtil: AppConfigProvider get() = inputHelper
}
