package com.app.ellatro.features.wallet.presentation.viewmodel

import app.session.ui.SessionViewModel
import app.ui.state.OtpVerifyUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.wallet.usecases.OtpVerifyFunction
import app.wallet.usecases.SimpleOkFunction

class OtpVerifyViewModel(
    val otpRepository: OtpVerifyFunction,
    val verifyUseCase: SimpleOkFunction,
) : SessionViewModel() {

    /**
     * Both flows have no replay or buffer, so values emitted while nothing collects are lost.
     * The collectors' lambdas (app.presentation.events) emit into them.
     */
    val mutableEvents = MutableSharedFlow<OtpVerifyUiState?>()
    val events = mutableEvents.asSharedFlow()

    val mutableResults = MutableSharedFlow<OtpVerifyUiState?>()
    val results = mutableResults.asSharedFlow()
}
