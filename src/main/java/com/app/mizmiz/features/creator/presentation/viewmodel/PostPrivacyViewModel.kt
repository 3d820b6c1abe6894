package com.app.mizmiz.features.creator.presentation.viewmodel

import com.ellatro.core.util.PRIVACY_TYPE
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.session.ui.SessionViewModel

class PostPrivacyViewModel : SessionViewModel() {
    /**
     * Starts as public to everyone; only this class can change it, others read privacyStateFlow.
     */
    private val _privacyState = MutableStateFlow(PRIVACY_TYPE.PUBLIC_TO_EVERYONE.value)
    val privacyStateFlow: StateFlow<String> = _privacyState.asStateFlow()
}
