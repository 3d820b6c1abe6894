/*
 * Declares the callbacks a ChatRoom reports to: connection state changes, plus incoming messages,
 * events, message deletions and user disconnections, each given the room.
 */
package com.amazonaws.ivs.chat.messaging

import com.amazonaws.ivs.chat.messaging.entities.ChatEvent
import com.amazonaws.ivs.chat.messaging.entities.ChatMessage
import com.amazonaws.ivs.chat.messaging.entities.DeleteMessageEvent
import com.amazonaws.ivs.chat.messaging.entities.DisconnectUserEvent

interface ChatRoomListener {
    /**
     * No member has a default body, so every implementer must override all of them.
     */
    fun onConnecting(room: ChatRoom)

    fun onConnected(room: ChatRoom)

    fun onDisconnected(room: ChatRoom, reason: DisconnectReason)

    fun onMessageReceived(room: ChatRoom, message: ChatMessage)

    fun onEventReceived(room: ChatRoom, event: ChatEvent)

    fun onMessageDeleted(room: ChatRoom, event: DeleteMessageEvent)

    fun onUserDisconnected(room: ChatRoom, event: DisconnectUserEvent)
}
