package com.app.ellatro.features.video.presentation.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.session.ui.SessionViewModel
import app.usecase.GetMediaUseCase
import app.usecase.SendMediaReportUseCase
import app.usecase.SendReportUseCase

class ReportViewModel(
    val reportUseCase: GetMediaUseCase,
    val reportSubmitter: SendMediaReportUseCase,
    val reportValidator: SendReportUseCase
) : SessionViewModel() {

    /**
     * Exposed only as a SharedFlow, so collectors cannot read .value, but a new collector still
     * receives the latest state and equal consecutive values are dropped.
     */
    @JvmField val _reportState = MutableStateFlow<Any?>(null)
    val reportState = _reportState.asSharedFlow()

    /** A send's answer (ReportCollector, tags 1 and 2). */
    @JvmField val responseState = MutableStateFlow<Any?>(null)

    /** True while a load or a send is under way (ReportCollector). */
    @JvmField val loadingState = MutableStateFlow<Any?>(false)

}
