package com.app.ellatro.features.editprofile.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.auth2.ProfileUpdateCall
import app.auth2.SubmitOtpLambda
import com.ellatro.core.data.auth.model.ForgotPasswordResponse
import com.ellatro.core.data.auth.model.UserData
import com.ellatro.core.data.auth.model.VerifyOtpResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import messaging.PlainTextSender
import app.session.ui.SessionViewModel
import usecase.UpdateUserUseCase

/**
 * Holds the user data shared by the edit profile screens. Every update replaces the whole UserData
 * value.
 */
class EditProfileViewModel(
    val userRepository: ProfileUpdateCall,
    plainTextSender: PlainTextSender,
    submitOtpLambda: SubmitOtpLambda,
    internal val updateUserUseCase: UpdateUserUseCase
) : SessionViewModel() {

    /** Written from EventDispatcher (kind 6, the country list's answer): the country code picked for the user. */
    val selectedCountryCode = MutableStateFlow<String?>(null)

    /**
     * Holds a default UserData until loadUserDataState runs.
     */
    private val _userDataState: MutableStateFlow<UserData> = MutableStateFlow(UserData()) // get this from nav argument
    val userDataFlow: StateFlow<UserData> = _userDataState

    private val _forgotPasswordResponse: MutableStateFlow<ForgotPasswordResponse> =
        MutableStateFlow(ForgotPasswordResponse(null))

    private val _verifyOtpResponse: MutableStateFlow<VerifyOtpResponse> =
        MutableStateFlow(VerifyOtpResponse(null))

    private val _messageState: MutableStateFlow<String> = MutableStateFlow("")
    val messageFlow: StateFlow<String> = _messageState

    /** The user data as CountrySelectionLambda sets it (the same flow as userDataFlow). */
    val userDataState: MutableStateFlow<UserData> get() = _userDataState

    /** The same flow as the edit screens' save updates it (app.lambda.DispatchLambda kinds 23-26). */
    val userState: MutableStateFlow<UserData> get() = _userDataState

    /** The picked country's name code (CountrySelectionLambda sets it; the number screen shows it): none until picked. */
    val nameCodeState: MutableStateFlow<String> = MutableStateFlow("")
    val nameCodeFlow: StateFlow<String> = nameCodeState

    /** What LoadUserDataCoroutine dispatches the use case's states to. */
    internal val events = usecase.UserDataEvents { updateUserDataState(it) }

    fun loadUserDataState(user: UserData) {
        // Set right away, so a screen that reads the value straight after this call sees the new
        // user.
        _userDataState.update { user }
        viewModelScope.launch(launchContext) {
            _userDataState.emit(user)
        }
    }

    /**
     * Callers copy the current value and change one field, so other fields carry over.
     */
    fun updateUserDataState(userData: UserData) {
        _userDataState.value = userData
    }

}
