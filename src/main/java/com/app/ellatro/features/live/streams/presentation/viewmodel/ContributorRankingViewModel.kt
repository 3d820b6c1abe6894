/*
 * Holds the contributor ranking's screen state: fetchRanking collects the session call and
 * replaces the state on each result, with the contributions sorted highest first or with none on
 * error.
 */
package com.app.ellatro.features.live.streams.presentation.viewmodel

import app.live.join.ContributorRankingUiState
import app.participant.SessionUseCase
import app.session.ui.SessionViewModel
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import com.ellatro.core.data.live.model.LiveStreamGoalsResponse
import kotlinx.coroutines.flow.MutableStateFlow

class ContributorRankingViewModel(
    private val repository: SessionUseCase
) : SessionViewModel() {
    private val _state = MutableStateFlow(ContributorRankingUiState(3, false))
    val rankings = _state

    /** The top contributors of the live on air (ContributorRankingFragment): the session's contributions, most first. */
    suspend fun fetchRanking() = repository.D(null).collect { result ->
        if (result is ApiResultSuccess<*>) {
            // A success whose data or result is null leaves the state unchanged and waits for the
            // next result.
            val goals = (result.data as LiveStreamGoalsResponse?)?.result?.toLiveStreamGoalsResultModel() ?: return@collect
            // Contributions of 5, 20 and 12 are shown as 20, 12, 5.
            _state.value = ContributorRankingUiState(goals.contributions.sortedByDescending { it.contribution }, false)
        } else if (result is ApiResultError<*>) {
            // An error replaces any earlier ranking with a null list.
            _state.value = ContributorRankingUiState(null, false)
        }
    }
}
