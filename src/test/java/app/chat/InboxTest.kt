package app.chat

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.notification.NotificationType
import com.app.ellatro.features.chat.data.ChatItem
import com.app.ellatro.features.chat.data.StoryPosts
import com.app.ellatro.features.chat.viewmodel.ChatViewModel
import com.app.ellatro.features.chat.viewmodel.NewFollowersViewModel
import host.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * M1 inbox: in the main host, Hilt's view-model factory (ViewModelFactory cases 8 and 27) builds the inbox's view
 * models; they load the message rows (the three notification rows first) with the stories row, and the new
 * followers, into the state the inbox's screens read.
 */
@RunWith(RobolectricTestRunner::class)
class InboxTest {
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue(System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    @Test
    fun inboxLoadsItsRowsStoriesAndNewFollowers() {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val chat = ViewModelProvider(host)[ChatViewModel::class.java]
        val followers = ViewModelProvider(host)[NewFollowersViewModel::class.java]

        waitFor { chat.state.value.chats.size == 11 && chat.state.value.stories.size == 6 && followers.state.value.followers.size == 12 }
        val rows = chat.state.value.chats.map { it as ChatItem }
        assertEquals(listOf(NotificationType.NEW_FOLLOWERS, NotificationType.ACTIVITY, NotificationType.SYSTEM_NOTIFICATION),
            rows.take(3).map { it.chatType })
        assertEquals(listOf(2, 1), rows.drop(3).take(2).map { it.newMessageCount })
        assertEquals(listOf(true, true, false), chat.state.value.stories.take(3).map { (it as StoryPosts).isLive })
        assertFalse(chat.state.value.isLoading)
        assertFalse(followers.state.value.isLoading)
    }
}
