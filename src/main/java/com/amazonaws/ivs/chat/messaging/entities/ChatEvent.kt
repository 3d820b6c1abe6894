package com.amazonaws.ivs.chat.messaging.entities

import java.util.Date

/**
 *  Holds a chat event's name and attributes.
 */
data class ChatEvent(
    /**
     *  Identifier of the event.
     */
    val id: String,

    /**
     *  Depending on an event origin it might be delivered under either specific
     *  (i.e. aws) or user provided [eventName].
     *
     *  Any events coming from the Chat Service would include "aws:" prefix.
     */
    val eventName: String,

    /**
     *  [Date] the event was sent, as received from the Chat Service.
     */
    val sendTime: Date,

    /**
     *  An optional [String] instance which was previously associated with an
     *  outgoing request resulting in the [ChatEvent].
     */
    val requestId: String? = null,

    /**
     * Optional map of custom event attributes.
     */
    val attributes: Map<String, String>? = null
) {
    /**
     *  Reveal whether the [ChatEvent] origin is the Chat Service or not.
     *
     *  @return `True` when [ChatEvent] coming from the IVS Chat Service
     *  and `false` otherwise.
     */
    val isSystemEvent get() = eventName.startsWith("aws:", ignoreCase = true)
}
