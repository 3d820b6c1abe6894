package com.app.ellatro.features.live.streams.presentation.viewmodel

import app.dispatch.ActionDispatcher
import app.live.join.LiveStreamGoalsUiState
import app.participant.SessionUseCase
import app.session.ui.SessionViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class LiveStreamGoalsViewModel(
    private val repository: SessionUseCase
): SessionViewModel() {

    private val _state = MutableStateFlow(LiveStreamGoalsUiState(true, null))
    /**
     * goals is the same object as _state, so collectors and writers share one mutable flow.
     */
    val goals = _state

    /** The goals of the live on air (LiveStreamGoalsFragment): the session call's result goes to the goals card's state. */
    suspend fun fetchGoals() = repository.D(null).collect(ActionDispatcher(this, 14))
}
