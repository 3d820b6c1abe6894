package com.app.ellatro.features.chat.viewmodel

import app.session.ui.SessionViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.chat2.FollowersProvider
import app.chat.state.FollowerUIState

class NewFollowersViewModel(
    private val repository: FollowersProvider
) : SessionViewModel() {

    /**
     * Starts with an empty follower list and false second argument; exposed read-only below.
     */
    private val _uiState = MutableStateFlow(FollowerUIState(emptyList<Any>(), false))
    val state = _uiState.asStateFlow()
}
