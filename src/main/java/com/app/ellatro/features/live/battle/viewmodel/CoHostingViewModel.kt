package com.app.ellatro.features.live.battle.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.capture.config.StreamStatus
import app.live.LiveState
import app.session.ui.SessionViewModel
import battle.request.BattleInviteRequest
import battle.request.ZaltaRexKickRequest
import battle.request.ZaltaRexLeaveRequest
import com.app.ellatro.features.live.gifting.model.GiftContent
import com.app.ellatro.features.live.gifting.model.GiftEventBody
import com.ellatro.core.data.live.model.LeaveMatchResult
import dagger.hilt.android.lifecycle.HiltViewModel
import gift.CoHostRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for co-hosting state and gifting.
 */
@HiltViewModel
class CoHostingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val coHostRepository: CoHostRepository,
    val giftRepository: ZaltaRexLeaveRequest,
    val matchRepository: BattleInviteRequest,
    val userRepository: ZaltaRexKickRequest
) : SessionViewModel() {

    private val _matchStatus = MutableStateFlow<StreamStatus>(StreamStatus.IDLE)

    /** The battle's status (IDLE, ONGOING, ENDED): the socket's battle:start/battle:end set it, the viewer's overlay follows it. */
    val battleState: MutableStateFlow<StreamStatus> = _matchStatus

    /** The running match's id, which the host's leave-match dialog gets (nothing sets it while the battle socket is missing). */
    @JvmField var battleId: String = ""

    /** Gifts that can be looked up by id when building a gift event. */
    @JvmField val mutableGifts = MutableStateFlow<List<GiftContent>>(emptyList())
    val gifts: StateFlow<List<GiftContent>> = mutableGifts

    private val _liveState = MutableStateFlow<LiveState>(LiveState.DEFAULT)

    @JvmField var lastSenderId: String = ""

    private val _rtcEventStream = MutableStateFlow<Any?>(null)

    private val _eventStream = MutableStateFlow<Any?>(null)

    @JvmField val mutableSelectedGift = MutableStateFlow<LeaveMatchResult?>(null)
    val selectedGift = mutableSelectedGift.asStateFlow()

    @JvmField val loading = MutableStateFlow(false)

    /** The leave-match dialog's leave (EventHandler kind 13): the battle's leave call (CoHostingSender). */
    suspend fun leaveMatch(liveBroadcastId: String, hostId: String, battleId: String) =
        kotlinx.coroutines.coroutineScope { app.live.battle.CoHostingSender(this@CoHostingViewModel, liveBroadcastId, hostId, battleId)(this) }

    /**
     * The launch is tied to viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun observeGifts(){
        viewModelScope.launch(ioDispatcher) {
            app.live.battle.CoHostingCollector2(this@CoHostingViewModel)(this)
        }
    }

    /**
     * The co-hosting events come over the live socket (battle:start/battle:end into [battleState]), which the tree
     * does not hold; nothing more to start here.
     */
    fun observeCoHostingEvents() {
    }

    /**
     * Creates a gift event body for the gift with the given id.
     *
     * @param giftId The ID of the gift.
     * @param repeatCount Passed on to the event body.
     * @param senderId The ID of the user sending the gift.
     * @return A [GiftEventBody] object or null if the gift ID is not found.
     */
    fun createGiftEvent(giftId: Int, repeatCount: Int, senderId: String): GiftEventBody? {
        // The search is linear over the current snapshot. While the list is still empty every id
        // misses and the method returns null.
        val gift = mutableGifts.value.find { it.id == giftId }

        // For example, id 12 becomes "12". The last flag is true only when senderId matches the
        // signed-in user: sender "u1" with current user "u1" gives true, and any other sender
        // gives false.
        return gift?.let { content ->
            GiftEventBody(
                content.id.toString(),
                content.name,
                content.coins,
                content.priority,
                content.animationType,
                content.duration,
                content.localPath,
                content.imageUrl,
                repeatCount,
                getSessionManager().currentUserId() == senderId
            )
        }
    }
}
