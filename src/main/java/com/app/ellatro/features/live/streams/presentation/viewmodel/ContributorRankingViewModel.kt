package com.app.ellatro.features.live.streams.presentation.viewmodel

import app.live.join.ContributorRankingUiState
import app.session.ui.SessionViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * rankings exposes the MutableStateFlow itself, so outside callers can also write it.
 */
class ContributorRankingViewModel : SessionViewModel() {
    private val _state = MutableStateFlow(ContributorRankingUiState(3, false))
    val rankings = _state
}
