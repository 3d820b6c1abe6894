package com.app.mizmiz.features.creator.presentation.viewmodel

import com.ellatro.core.util.PRIVACY_TYPE
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.session.ui.SessionViewModel

class PostPrivacyViewModel : SessionViewModel() {
    /**
     * Starts as public to everyone; savePrivacyJob sets it, others read privacyStateFlow.
     */
    val privacyState = MutableStateFlow(PRIVACY_TYPE.PUBLIC_TO_EVERYONE.value)
    val privacyStateFlow: StateFlow<String> = privacyState.asStateFlow()
}
