/*
 * Holds the live chat screen's state as flows and drives a chat room through ChatController.
 * Construction starts six collector coroutines that call back into this class. initChatRoom builds
 * a room from a token, stores it in ChatController's chatManager, attaches a listener and
 * connects. onResume and disconnectChat work on that same stored room. Outgoing request and text
 * messages are built here and handed to chatManager.sendMessage.
 */
package com.app.ellatro.features.live.chat.presentation.viewmodel

import app.chat.models.Sticker
import app.chat.models.ChatMessageResponse
import app.chat.models.MessageAttributes
import app.chat.models.ChatEventType
import app.chat.models.JoinRequestStatus
import app.chat.models.ChatMessageRequest

import app.chat.ChatController

import chatroom.ChatRoomEventListener

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

import app.session.ui.SessionViewModel
import app.auth.SessionState
import app.session.ui.StringBuilderUtils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import logging.Tracker

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import app.request.RequestStatus

import com.amazonaws.ivs.chat.messaging.ChatRoom
import com.amazonaws.ivs.chat.messaging.ChatToken
import com.ellatro.core.data.live.model.JoinChatResponse

import app.livechat.liveChatEventCollector
import app.livechat.liveChatErrorCollector
import app.livechat.liveChatNoticeCollector
import app.livechat.liveChatMessagesCollector
import app.livechat.liveChatStatusCollector
import app.livechat.liveChatBannerObserver

import util.findDate

import auth.result.ApiResult

import kotlinx.coroutines.channels.Channel

import android.util.Log

open class LiveChatViewModel(
    val chatManager: ChatController
) : SessionViewModel(), DefaultLifecycleObserver {
    open fun clearState() {}

    /**
     * Set to true by onChatConnected.
     */
    var isChatConnected = false
    /**
     * Gates disconnectChat. That method clears it, so a second call returns at once until
     * something sets it again.
     */
    var chatActive = false
    /**
     * Eleven stickers, each given its list position as its id, so the ids run 0 to 10.
     */
    private val stickers = MutableStateFlow(
        listOf(
            "https://cdn.example/assets/chat/v1/sticker-1.png",
            "https://cdn.example/assets/chat/v1/sticker-2.png",
            "https://cdn.example/assets/chat/v1/sticker-3.png",
            "https://cdn.example/assets/chat/v1/sticker-4.png",
            "https://cdn.example/assets/chat/v1/sticker-5.png",
            "https://cdn.example/assets/chat/v1/sticker-6.png",
            "https://cdn.example/assets/chat/v1/sticker-7.png",
            "https://cdn.example/assets/chat/v1/sticker-8.png",
            "https://cdn.example/assets/chat/v1/sticker-9.png",
            "https://cdn.example/assets/chat/v1/sticker-10.png",
            "https://cdn.example/assets/chat/v1/sticker-11.png"
        ).mapIndexed { index, url -> Sticker(index, url) }
    )
    private val showStickerPicker = MutableStateFlow(false)
    private val isSendingSticker = MutableStateFlow(false)
    val chatStateFlow = MutableStateFlow("")
    /**
     * Each item sent on these channels reaches one collector of the receiveAsFlow flows below. A
     * Channel<Nothing?> can only carry null, so it works as a bare signal.
     */
    val messageChannel = Channel<Nothing?>()
    val requestChannel = Channel<Int>()
    /**
     * onResume reconnects only when this holds data.
     */
    private val currentSession: MutableStateFlow<ApiResult<JoinChatResponse>> = StringBuilderUtils.stateFlowOf(null, null)
    val stickerFlow = MutableStateFlow(RequestStatus.NONE)
    val stickerState = stickerFlow.asStateFlow()
    val chatUiFlow = MutableStateFlow(ChatMessageResponse(null, null, null, null, null, null, 255))
    val chatUiState = chatUiFlow.asStateFlow()
    val messageCount = MutableStateFlow(0)
    /**
     * The unread count as text, starting at "0"; addMessages rewrites it.
     */
    val unreadFlow = MutableStateFlow("0")
    val unreadState = unreadFlow.asStateFlow()
    @JvmField val broadcastFlow = chatManager.messagesState
    val viewerFlow = chatManager.giftsState
    private val messageEvents = messageChannel.receiveAsFlow()
    private val requestEvents = requestChannel.receiveAsFlow()

    /**
     * Each collector runs in its own coroutine under a handler that prints and swallows its
     * exception. Because viewModelScope is supervised, one collector failing does not cancel the
     * others, and all of them stop when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            liveChatEventCollector()
        }

        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            liveChatBannerObserver()
        }

        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            liveChatErrorCollector()
        }

        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            liveChatNoticeCollector()
        }

        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            liveChatMessagesCollector()
        }

        viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            liveChatStatusCollector()
        }
    }

    /**
     * Only a session with data and a room that is not connected leads to connect(). With no stored
     * room the safe call does nothing.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (currentSession.value.data != null) {
            if (chatManager.chatManager.isConnected.not()) {
                chatManager.chatManager.chatRoom?.connect()
            }
        }
    }

    fun disconnectChat() {
        if (chatActive.not()) return
        chatActive = false
        Tracker.log("debug_new", "disconnectChat")
        with(chatManager) {
            // Keeps only the outgoing ChatMessageRequest entries, so [request, response, response]
            // becomes [request]. The cast throws if the state is not a list.
            messages.update { current ->
                (current as List<Any?>).toMutableList().apply {
                    removeAll { it !is ChatMessageRequest }
                }
            }
            gifts.update {
                null
            }
            // The old room is disconnected before the reference is dropped, so its connection does
            // not stay open.
            chatManager.chatRoom?.disconnect()
            chatManager.chatRoom = null
        }
    }

    fun initChatRoom(token: String, sessionExpirationDate: String, tokenExpirationDate: String) {
        // Both expirations are parsed before any room work, and both go into every token the
        // provider hands out.
        val sessionExpiration = findDate(sessionExpirationDate)
        val tokenExpiration = findDate(tokenExpirationDate)
        (sessionManager.state.value as SessionState).profile?.userName
        // Empty when there is no profile. The cast throws if the session state is not a
        // SessionState.
        val userId = (sessionManager.state.value as SessionState).profile?.id.orEmpty()
        with(chatManager) {
            Log.e("IVSChat", "Set token and init room")
            // Any earlier room is closed and dropped first, so at most one room is held at a time.
            chatManager.chatRoom?.disconnect()
            chatManager.chatRoom = null
            // The token provider always answers with the same token and parsed expirations; it
            // never fetches a new one.
            val room = ChatRoom("eu-west-1", { callback ->
                callback.onSuccess(ChatToken(token, sessionExpiration, tokenExpiration))
            })
            chatManager.chatRoom = room
            room.listener = ChatRoomEventListener(chatManager, userId)
            // Connects only when ChatController does not already report a connection.
            if (!chatManager.isConnected) {
                chatManager.chatRoom?.connect()
            }
        }
    }


    fun sendRequestRejected(userName: String, userId: String) {
        // A request-type message carrying the rejected status and the rejected user's id, sent
        // with the user name as its content.
        val attributes = MessageAttributes(
            ChatEventType.REQUEST_MESSAGE.type,
            JoinRequestStatus.REQUEST_REJECTED.value,
            userId, null, 8
        )
        val requestBody = ChatMessageRequest(userName, attributes)
        chatManager.sendMessage(requestBody)
    }

    /** The room connected (LiveChatStatusCollector): the disconnect banner may show from now on. */
    fun onChatConnected() {
        isChatConnected = true
    }

    /** The room disconnected (LiveChatNoticeCollector); the banner collector tells the user. */
    fun onChatDisconnected() {
        Log.e("IVSChat", "Chat disconnected")
    }

    /** A send the room rejected (LiveChatErrorCollector). */
    fun onError(error: Any?) {
        Log.e("IVSChat", "Chat error $error")
    }

    /** The chat's messages as ChatController holds them (LiveChatMessagesCollector): the unread count is that of the received ones, the default messages left out. */
    fun addMessages(messages: Any?, scroll: Boolean) {
        // Counts received responses that are not the default type. For example, [DEFAULT response,
        // MESSAGE response, request] gives "1". The cast throws if messages is not a list.
        unreadFlow.value = (messages as List<*>).count { it is ChatMessageResponse && it.type != ChatEventType.DEFAULT.type }.toString()
    }

    fun sendMessage(message: String) {
        // A plain message-type attribute with no request status and no user id.
        val attributes = MessageAttributes(ChatEventType.MESSAGE.type, null, null, null, 14)
        val requestBody = ChatMessageRequest(message, attributes)
        chatManager.sendMessage(requestBody)
    }
}
