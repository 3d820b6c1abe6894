/*
 * Keeps the co-host line-up for the match dialogs in a single flow, exposed read-only as coHosts
 * and mutably as coHostsInfo, together with flags for readiness, starting and a toggle.
 * updateCoHosts fills that flow from the signed-in user's session plus a co-host list. The accept
 * and decline calls pass the view model and the match ids to objects from app.live.battle, which
 * are invoked inside a coroutine scope.
 */
package com.app.ellatro.features.live.battle.viewmodel

import battle.request.ZaltaRexJoinRequest
import battle.request.ZaltaRexLeaveRequest
import com.app.ellatro.features.live.broadcast.data.CoHostsInfo
import com.app.ellatro.features.live.broadcast.data.UserInfo
import app.session.ui.SessionViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class StartMatchViewModel @Inject constructor(
    val coHostRepository: ZaltaRexJoinRequest,
    val userRepository: ZaltaRexLeaveRequest
) : SessionViewModel() {

    private val _coHosts = MutableStateFlow<CoHostsInfo?>(null)
    val coHosts: StateFlow<CoHostsInfo?> = _coHosts

    /** The co-hosts as the match dialog's first-commit callbacks update them (EventHandler kind 15): the same state. */
    val coHostsInfo: MutableStateFlow<CoHostsInfo?> get() = _coHosts

    /** The co-hosts panel's highlight, flipped by its close button (DispatchLambda id 1). */
    val toggleState = MutableStateFlow(false)

    private val _ready = MutableStateFlow(false)
    val ready = _ready.asStateFlow()

    @JvmField val mutableStarting = MutableStateFlow(false)
    val starting: StateFlow<Boolean> = mutableStarting

    /** The match invite's accept (EventHandler kind 14): the battle's join call (StartMatchCollector2). */
    suspend fun acceptMatch(liveBroadcastId: String, hostId: String, battleId: String) =
        kotlinx.coroutines.coroutineScope { app.live.battle.StartMatchCollector2(this@StartMatchViewModel, liveBroadcastId, hostId, battleId)(this) }

    /** The match invite's decline (EventHandler kind 14): the battle's leave call (StartMatchSender). */
    suspend fun declineMatch(liveBroadcastId: String, hostId: String, battleId: String) =
        kotlinx.coroutines.coroutineScope { app.live.battle.StartMatchSender(this@StartMatchViewModel, liveBroadcastId, hostId, battleId)(this) }

    fun updateCoHosts(coHosts: List<UserInfo>) {
        // With no signed-in user the call returns at once, so the flow stays null if this runs
        // before a session exists.
        val session = getSessionManager().currentUser() ?: return
        // The first call builds the whole CoHostsInfo. Later calls keep the existing user entry
        // and replace only the co-host list.
        if (_coHosts.value == null) {
            // A missing photo or full name becomes an empty string, so the user entry never holds
            // null for these fields.
            _coHosts.value = CoHostsInfo(
                UserInfo(
                    session.id,
                    session.photo ?: "",
                    session.fullName ?: ""
                ),
                coHosts.filter { it.userId != getSessionManager().currentUserId() }
            )
        } else {
            // update applies the change against the latest value, and if that value has become
            // null meanwhile, copy is skipped and it stays null.
            _coHosts.update {
                it?.copy(coHosts = coHosts.filter { it.userId != getSessionManager().currentUserId() })
            }
        }
    }
}
