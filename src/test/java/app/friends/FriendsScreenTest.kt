package app.friends

import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.friends.ui.FollowersAdapter
import com.ellatro.core.data.auth.model.UserData
import host.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import server.StandInServer

/**
 * F1 and F2 from the screen: the signed-in user's followers tab lists its followers, the search box finds one of them,
 * and confirming the remove-follower dialog (UserActionCallback) takes the row away and the follow on the backend.
 * The view model comes out of the DI graph through Hilt's view-model factory.
 */
@RunWith(ProgramTestRunner::class)
class FriendsScreenTest {

    @Test
    fun followersAreListedSearchedAndOneRemoved() {
        for (fan in listOf("jack", "kim")) FriendsScreens.follow(fan, "ivy")
        FriendsScreens.signIn("ivy")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(app, FriendsFragment::class.java, bundleOf("tab_type" to 0, "user_id" to "ivy")))
        host.setup()
        val screen = host.get().supportFragmentManager.fragments.single() as FriendsFragment

        FriendsScreens.waitFor("the followers listed") { screen.friendsAdapter.itemCount == 2 }
        assertEquals(listOf("jack", "kim"), screen.friendsAdapter.items.map { (it as UserData).id })

        val search = screen.binding.searchEditText
        search.setText("ki")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        FriendsScreens.waitFor("the search answered") { screen.searchAdapter.itemCount == 1 }
        assertEquals("kim", (screen.searchAdapter.items[0] as UserData).id)

        UserActionCallback(screen, 0, screen.friendsAdapter.items[0] as UserData).onConfirm()
        assertEquals(1, screen.friendsAdapter.itemCount)
        FriendsScreens.waitFor("the follower removed") { "jack>ivy" !in (StandInServer.current().store["friends.follows"] as Set<*>) }
        assertFalse("kim>ivy" !in (StandInServer.current().store["friends.follows"] as Set<*>))
    }
}
