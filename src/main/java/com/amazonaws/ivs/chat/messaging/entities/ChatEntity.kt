/*
 * Tags a chat entity as one of three kinds: message, event or error.
 */
package com.amazonaws.ivs.chat.messaging.entities

internal data class ChatEntity(val type: Type) {
    enum class Type {
        MESSAGE, EVENT, ERROR
    }
}
