package com.app.ellatro.features.editprofile.presentation.fragment

import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import com.app.ellatro.features.editprofile.presentation.viewmodel.EditProfileViewModel
import app.config.AppConfigProvider
import app.editprofile.UpdateNumberFragmentBase
import app.editprofile.coroutines.updateDisplayNameCoroutine
import androidx.lifecycle.viewModelScope
import com.app.ellatro.features.onboarding.data.CountryItem
import kotlinx.coroutines.launch
import javax.inject.Inject

class UpdateNumberFragment : UpdateNumberFragmentBase() {

    @Inject
    lateinit var inputHelper: AppConfigProvider

    val editProfileViewModel: EditProfileViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so a result sent while this fragment was stopped is delivered
        // once it starts again.
        setFragmentResultListener("SELECTED_COUNTRY") { _, selectedCountryData ->
            val country = when {
                // The typed overload exists only from API 33. Older versions cast instead, and a
                // wrong type yields null.
                SDK_INT >= 33 -> {
                    selectedCountryData.getSerializable("SELECTED_COUNTRY", CountryItem::class.java)
                }

                else -> {
                    @Suppress("DEPRECATION")
                    selectedCountryData.getSerializable("SELECTED_COUNTRY") as? CountryItem
                }
            }
            // A missing country leaves the state as it was. Otherwise only countryCode is
            // replaced.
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
                    // Collected inside composition so the phone field redraws whenever the shared
                    // state changes.
                    val userDataViewState = editProfileViewModel.userDataFlow.collectAsState()
                    EditNumberScreen(onSelectCountryClick = {
                    }, phoneNumberText = userDataViewState.value.phoneNumber, onChangePhoneNumber = {
                    }, onUpdatePhoneClick = {
                        onTextSubmitted(it)
                    })
                }
            }
        }
    }

    /** Update: the number (the country code before the digits typed) in the shared user data and the session, then to the backend. */
    fun onTextSubmitted(text: String) {
        val vm = editProfileViewModel
        val prefix = vm.userDataFlow.value.countryCode ?: "+971"
        vm.updateUserDataState(vm.userDataFlow.value.copy(phoneNumber = prefix + text))
        vm.getSessionManager().updateUser(vm.userDataFlow.value)
        vm.viewModelScope.launch(vm.launchContext()) { vm.updateDisplayNameCoroutine(prefix, text) }
    }

    /** The screen's shared view model, as app.lambda.DispatchLambda's save reads it. */
    val viewModel: EditProfileViewModel get() = editProfileViewModel

    /** The injected helper that the save reads first (app.lambda.DispatchLambda); fails fast when never injected. */
    val networkUtil: AppConfigProvider get() = inputHelper
}
