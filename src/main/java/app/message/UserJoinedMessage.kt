package app.message

import app.chat.models.ChatEventType
import app.chat.models.ChatMessageResponse
import app.chat.models.MessageAttributes
import app.chat.models.Sender

/**
 * Adds a "joined" chat message for [userFullname] to the copy of the chat list that StateFlowUpdates.update hands it
 * ([mask]: the defaulted fields of the message's attributes, as LiveChatViewModel passes them).
 */
class UserJoinedMessage(private val userFullname: String?, private val mask: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: Any?) {
        val attributes = MessageAttributes(ChatEventType.CHAT_JOINED.type, null, null, null, mask)
        (list as MutableList<Any?>).add(
            ChatMessageResponse(ChatEventType.CHAT_JOINED.type, null, attributes, null, Sender(userFullname.orEmpty()), null, 146)
        )
    }
}
