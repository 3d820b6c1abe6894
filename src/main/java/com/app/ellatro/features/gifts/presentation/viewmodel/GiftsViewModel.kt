/*
 * Holds the gift screen's tab names, starting with a single "Gifts" tab, and its UI state, each
 * exposed to collectors through a read-only view.
 */
package com.app.ellatro.features.gifts.presentation.viewmodel

import giftstate.GiftsUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.session.ui.SessionViewModel
import app.wallet.usecases.RepositoryPassthroughFunction

class GiftsViewModel @Inject constructor(
    val preferences: RepositoryPassthroughFunction
) : SessionViewModel() {

    private val tabsState: MutableStateFlow<List<String>> =
        MutableStateFlow(arrayListOf("Gifts"))
    val tabs: StateFlow<List<String>> = tabsState.asStateFlow()

    val mutableState: MutableStateFlow<GiftsUiState> =
        MutableStateFlow(GiftsUiState(0, "", false))
    /**
     * mutableState is public so other code can write it; state views it as a SharedFlow that
     * replays the current value to each new collector.
     */
    val state: SharedFlow<GiftsUiState> = mutableState.asSharedFlow()
}
