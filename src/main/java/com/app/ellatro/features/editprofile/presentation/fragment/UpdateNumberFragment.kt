/*
 * Shows the phone-number edit screen in Compose and keeps the activity-shared
 * EditProfileViewModel's country code in step with a country picked elsewhere. onCreate registers
 * a listener for the "SELECTED_COUNTRY" fragment result, and each result it gets writes the chosen
 * CountryItem's phoneCode into the view model's user data. onCreateView draws the screen by
 * handing this fragment to CountrySelectionLambda, and the viewModel and networkUtil getters
 * expose the shared view model and injected helper.
 */
package com.app.ellatro.features.editprofile.presentation.fragment

import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import com.app.ellatro.features.editprofile.presentation.viewmodel.EditProfileViewModel
import app.config.AppConfigProvider
import app.editprofile.UpdateNumberFragmentBase
import com.app.ellatro.features.onboarding.data.CountryItem
import javax.inject.Inject

class UpdateNumberFragment : UpdateNumberFragmentBase() {

    @Inject
    lateinit var inputHelper: AppConfigProvider

    val editProfileViewModel: EditProfileViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so it is in place before any result is sent; a result with this
        // key is delivered once the fragment is at least STARTED.
        setFragmentResultListener("SELECTED_COUNTRY") { _, selectedCountryData ->
            val country = when {
                // The class-typed getSerializable only exists from API 33; below it, the safe cast
                // turns a missing or differently typed value into null.
                SDK_INT >= 33 -> {
                    selectedCountryData.getSerializable("SELECTED_COUNTRY", CountryItem::class.java)
                }

                else -> {
                    @Suppress("DEPRECATION")
                    selectedCountryData.getSerializable("SELECTED_COUNTRY") as? CountryItem
                }
            }
            // A null country leaves the user data untouched; otherwise only countryCode changes,
            // in a copy of the current value.
            country?.let {
                editProfileViewModel.updateUserDataState(
                    editProfileViewModel.userDataFlow.value.copy(countryCode = it.phoneCode)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ChatAppTheme {
                    // The first commit's content (MultiCaseLambda kind 0; its save is app.lambda.DispatchLambda kind 26).
                    app.editprofile.CountrySelectionLambda(this@UpdateNumberFragment, 1).invoke(currentComposer, 0)
                }
            }
        }
    }

    /** The screen's shared view model, as app.lambda.DispatchLambda's save reads it. */
    val viewModel: EditProfileViewModel get() = editProfileViewModel

    /** The injected helper that the save reads first (app.lambda.DispatchLambda); fails fast when never injected. */
    val networkUtil: AppConfigProvider get() = inputHelper
}
