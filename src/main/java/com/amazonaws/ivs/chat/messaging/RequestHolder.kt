/*
 * Pairs each outgoing request type with its optional callback, whose generic types tie that
 * request to the entity it is confirmed with, so one type can carry any pending request.
 */
package com.amazonaws.ivs.chat.messaging

import com.amazonaws.ivs.chat.messaging.entities.ChatMessage
import com.amazonaws.ivs.chat.messaging.entities.DeleteMessageEvent
import com.amazonaws.ivs.chat.messaging.entities.DisconnectUserEvent
import com.amazonaws.ivs.chat.messaging.requests.DeleteMessageRequest
import com.amazonaws.ivs.chat.messaging.requests.DisconnectUserRequest
import com.amazonaws.ivs.chat.messaging.requests.SendMessageRequest

/**
 * Sealed, so a when over these three subclasses can be exhaustive without an else branch.
 */
internal sealed class RequestHolder {

    class SendMessage(
        val request: SendMessageRequest,
        val callback: RequestCallback<SendMessageRequest, ChatMessage>?
    ) : RequestHolder()

    class DeleteMessage(
        val request: DeleteMessageRequest,
        val callback: RequestCallback<DeleteMessageRequest, DeleteMessageEvent>?
    ) : RequestHolder()

    class DisconnectUser(
        val request: DisconnectUserRequest,
        val callback: RequestCallback<DisconnectUserRequest, DisconnectUserEvent>?
    ) : RequestHolder()
}
