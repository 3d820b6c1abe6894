package app.chat

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.coins.ComposeSemantics
import app.friends.FriendsScreens
import com.app.ellatro.features.chat.data.ChatItem
import com.app.ellatro.features.chat.data.Follower
import com.app.ellatro.features.chat.data.StoryPosts
import com.app.ellatro.features.chat.presentation.fragments.ChatFragment
import com.app.ellatro.features.chat.viewmodel.ChatViewModel
import com.app.ellatro.features.chat.viewmodel.NewFollowersViewModel
import host.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import server.routes.AuthRoutes

/**
 * M1 inbox: ChatFragment (its Hilt base injects it; Hilt's view-model factory, cases 8 and 27, builds its view models)
 * shows the stories row and the message rows that ChatViewModel loads; the New Followers row opens the new followers
 * that NewFollowersViewModel loads (NewFollowersRefresh starts NewFollowersLoad) in AppUtils.FollowerItem rows; back in
 * the list, the System Notifications row opens the notifications screen, which marks the user's notifications as read
 * (NotificationsViewModel, case 28 → MarkNotificationsUseCase → InboxApi → the stand-in backend).
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(ProgramTestRunner::class)
class InboxTest {
    private lateinit var view: ComposeView

    @Test
    fun inboxShowsStoriesAndMessagesAndOpensNewFollowersAndNotifications() {
        FriendsScreens.signIn("nora")
        AuthRoutes.tokens(StandInServer.current())["nora"] = "nora"
        val intent = HostActivity.fragment(RuntimeEnvironment.getApplication(), ChatFragment::class.java, null)
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        val fragment = host.supportFragmentManager.fragments.single() as ChatFragment
        view = fragment.requireView() as ComposeView
        val chat = ViewModelProvider(fragment)[ChatViewModel::class.java]
        val followers = ViewModelProvider(fragment)[NewFollowersViewModel::class.java]

        FriendsScreens.waitFor("the inbox loaded") { chat.state.value.chats.size == 11 && chat.state.value.stories.size == 6 && followers.state.value.followers.size == 12 }
        FriendsScreens.waitFor("the message rows") { ComposeSemantics.texts(view).contains((chat.state.value.chats[3] as ChatItem).name) }
        val shown = ComposeSemantics.texts(view)
        assertEquals("Inbox", shown.first())
        assertTrue(shown.toString(), shown.containsAll((chat.state.value.stories.take(2) as List<StoryPosts>).map { it.name }))
        assertTrue(shown.toString(), shown.containsAll(listOf("New Followers", "Activity", "System Notifications", "2")))

        ComposeSemantics.click(view, "New Followers")
        val first = followers.state.value.followers[0] as Follower
        FriendsScreens.waitFor("the new followers") { ComposeSemantics.texts(view).contains(first.name) }
        assertTrue(ComposeSemantics.texts(view).containsAll(listOf(first.lastSeen, first.followDate)))

        host.onBackPressedDispatcher.onBackPressed()
        FriendsScreens.waitFor("the inbox again") { "System Notifications" in ComposeSemantics.texts(view) }
        ComposeSemantics.click(view, "System Notifications")
        FriendsScreens.waitFor("the notifications marked read") { "All read" in ComposeSemantics.texts(view) }
        assertEquals("Notifications", ComposeSemantics.texts(view).first())
        assertTrue((StandInServer.current().store["notifications.readAt"] as Map<*, *>).containsKey("nora"))
    }
}
