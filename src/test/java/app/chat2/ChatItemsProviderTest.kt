package app.chat2

import app.draft.TransactionService
import app.notification.NotificationType
import com.app.ellatro.features.chat.data.ChatItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import result.ResultWrapper

/** M1: the inbox's message list puts the three notification rows first; plain user rows are MESSAGE rows with their avatar. */
class ChatItemsProviderTest {
    @Test
    fun notificationRowsComeFirstAndUserRowsDefaultToMessages() {
        val answer = runBlocking { ChatItemsProvider(TransactionService()).m(null) } as ResultWrapper<*>
        @Suppress("UNCHECKED_CAST") val items = answer.value as List<ChatItem>
        assertEquals(11, items.size)
        assertEquals(listOf(NotificationType.NEW_FOLLOWERS, NotificationType.ACTIVITY, NotificationType.SYSTEM_NOTIFICATION),
            items.take(3).map { it.chatType })
        assertEquals("", items[0].image)
        assertEquals(NotificationType.NEW_MESSAGE, items[3].chatType)
        assertEquals(NotificationType.MESSAGE, items[5].chatType)
        assertEquals("https://i.pravatar.cc/252", items[5].image)
    }
}
