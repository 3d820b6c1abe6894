package com.app.ellatro.features.editprofile.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.app.ellatro.features.editprofile.presentation.viewmodel.EditProfileViewModel
import app.editprofile.EditNameFragmentBase
import androidx.compose.runtime.currentComposer

class EditNameFragment : EditNameFragmentBase() {

    /**
     * Scoped to the activity, so it is the same instance the other edit profile screens use.
     */
    private val editProfileViewModel: EditProfileViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Built as a Compose view, so inflater and container go unused.
        return ComposeView(requireContext()).apply {
            setContent {
                ChatAppTheme {
                    // The first commit's content (its save is app.lambda.DispatchLambda kind 24).
                    app.ui.lambdas.MultiCaseLambda(this@EditNameFragment, 22).invoke(currentComposer, 0)
                }
            }
        }
    }

    /** The screen's shared view model, as app.lambda.DispatchLambda's save reads it. */
    val viewModel: EditProfileViewModel get() = editProfileViewModel

    /** What the name screen's save reads first where the others read their injected helper (app.lambda.DispatchLambda kind 24). */
    fun y0(): EditProfileViewModel = editProfileViewModel
}
