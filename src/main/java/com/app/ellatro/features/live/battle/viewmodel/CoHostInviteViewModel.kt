/*
 * Holds the co-host invite screen's state in one StateFlow, exposed read-only and through a
 * mutable alias for writers, next to a slot for a running job.
 */
package com.app.ellatro.features.live.battle.viewmodel

import app.friends3.GetBroadcastInfoUseCase
import app.friends3.GetInvitableUsersUseCase
import app.live.battle.InviteUiState
import app.session.ui.SessionViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class CoHostInviteViewModel @Inject constructor(
    val inviteRepository: GetInvitableUsersUseCase,
    val userRepository: GetBroadcastInfoUseCase
) : SessionViewModel() {

    private val _uiState = MutableStateFlow(InviteUiState(true, 0, "", emptyList<Any>()))
    /**
     * uiState and mutableUiState are the same flow object, so a write through either one reaches
     * every collector of uiState.
     */
    val uiState: StateFlow<InviteUiState> = _uiState

    /** The state as its writers take it (written: CoHostInviteLambda updates it). */
    @JvmField val mutableUiState: MutableStateFlow<InviteUiState> = _uiState

    @JvmField
    var pendingJob: Job? = null

}
