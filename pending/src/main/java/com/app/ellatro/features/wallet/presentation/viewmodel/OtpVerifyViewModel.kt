package com.app.ellatro.features.wallet.presentation.viewmodel

import app.session.ui.SessionViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.wallet.usecases.OtpVerifyFunction
import app.wallet.usecases.SimpleOkFunction

class OtpVerifyViewModel(
    private val otpRepository: OtpVerifyFunction,
    private val verifyUseCase: SimpleOkFunction,
) : SessionViewModel() {

    /**
     * Both flows have no replay or buffer, so values emitted while nothing collects are lost.
     */
    private val mutableEvents = MutableSharedFlow<SimpleApiResponse>()
    val events = mutableEvents.asSharedFlow()

    private val mutableResults = MutableSharedFlow<StatusResponse>()
    val results = mutableResults.asSharedFlow()
}
