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
import androidx.compose.runtime.currentComposer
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
                    // The first commit's content (its save is app.lambda.DispatchLambda kind 23).
                    app.ui.lambdas.MultiCaseLambda(this@EditBioFragment, 21).invoke(currentComposer, 0)
                }
            }
        }
    }

    /** The screen's shared view model, as app.lambda.DispatchLambda's save reads it. */
    val viewModel: EditProfileViewModel get() = editProfileViewModel

    /** The injected helper that the save reads first (app.lambda.DispatchLambda); fails fast when never injected. */
    val networkUtil: AppConfigProvider get() = inputHelper
}
