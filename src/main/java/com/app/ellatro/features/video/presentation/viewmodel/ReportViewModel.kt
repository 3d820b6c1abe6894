package com.app.ellatro.features.video.presentation.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.session.ui.SessionViewModel
import app.usecase.GetMediaUseCase
import app.usecase.SendMediaReportUseCase
import app.usecase.SendReportUseCase

class ReportViewModel(
    private val getMediaUseCase: GetMediaUseCase,
    private val sendMediaReportUseCase: SendMediaReportUseCase,
    private val sendReportUseCase: SendReportUseCase
) : SessionViewModel() {

    /**
     * Exposed only as a SharedFlow, so collectors cannot read .value, but a new collector still
     * receives the latest state and equal consecutive values are dropped.
     */
    private val _reportState = MutableStateFlow<Any?>(null)
    val reportState = _reportState.asSharedFlow()

}
