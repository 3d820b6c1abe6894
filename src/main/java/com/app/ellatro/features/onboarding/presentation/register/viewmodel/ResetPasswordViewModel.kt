package com.app.ellatro.features.onboarding.presentation.register.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import app.session.ui.SessionViewModel

import app.auth2.ChangePasswordCall

class ResetPasswordViewModel(
    val resetPasswordUseCase: ChangePasswordCall
) : SessionViewModel() {

    // State
    val _resetState = MutableStateFlow<Any?>(null)
    /**
     * Read-only view. Only this class writes _resetState.
     */
    val resetState: StateFlow<Any?> = _resetState.asStateFlow()
    val resetStateFlow = resetState


    /** The code the reset was asked with; `ResetPasswordEventCollector` clears it after each answer. */
    class ResetData {
        @JvmField var code: String = ""
    }

    val resetData = ResetData()
}
