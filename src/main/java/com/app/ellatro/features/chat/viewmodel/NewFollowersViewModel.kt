package com.app.ellatro.features.chat.viewmodel

import app.session.ui.SessionViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.CoroutineLauncher
import chat.NewFollowersRefresh
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asStateFlow
import app.chat2.FollowersProvider
import app.chat.state.FollowerUIState

class NewFollowersViewModel(
    val repository: FollowersProvider
) : SessionViewModel() {

    /**
     * Starts with an empty follower list and false second argument; exposed read-only below.
     */
    @JvmField
    val uiState = MutableStateFlow(FollowerUIState(emptyList<Any>(), false))
    val state = uiState.asStateFlow()

    init {
        // The followers load once the view model is made and injected (posted to the main thread): NewFollowersRefresh
        // starts NewFollowersLoad on the IO dispatcher.
        CoroutineLauncher.launch(viewModelScope, Dispatchers.Main, null, NewFollowersRefresh(this, null), 2)
    }
}
