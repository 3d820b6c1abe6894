package com.app.ellatro.features.editprofile.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.app.ellatro.features.editprofile.presentation.viewmodel.EditProfileViewModel
import app.config.AppConfigProvider
import app.editprofile.UpdateEmailFragmentBase
import androidx.compose.runtime.currentComposer
import javax.inject.Inject

class UpdateEmailFragment : UpdateEmailFragmentBase() {

    @Inject
    lateinit var inputHelper: AppConfigProvider

    /**
     * Scoped to the activity, so it is the same instance the other edit profile screens share.
     */
    private val editProfileViewModel: EditProfileViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The email screen gets no state or callbacks from this fragment.
        return ComposeView(requireContext()).apply {
            setContent {
                ChatAppTheme {
                    // The first commit's content (its save is app.lambda.DispatchLambda kind 25).
                    app.ui.lambdas.MultiCaseLambda(this@UpdateEmailFragment, 24).invoke(currentComposer, 0)
                }
            }
        }
    }

    /** The screen's shared view model, as app.lambda.DispatchLambda's save reads it. */
    val viewModel: EditProfileViewModel get() = editProfileViewModel

    /** The injected helper that the save reads first (app.lambda.DispatchLambda); fails fast when never injected. */
    val networkUtil: AppConfigProvider get() = inputHelper
}
