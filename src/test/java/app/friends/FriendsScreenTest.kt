package app.friends

import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.friends.ui.FollowersAdapter
import com.app.ellatro.features.friends.domain.FollowUseCase
import com.ellatro.core.data.auth.model.UserData
import host.HostActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * F1 and F2 from the screen: the signed-in user's followers tab lists its followers, the search box finds one of them,
 * and confirming the remove-follower dialog (UserActionCallback) takes the row away and the follow on the backend.
 */
@RunWith(RobolectricTestRunner::class)
class FriendsScreenTest {

    @Test
    fun followersAreListedSearchedAndOneRemoved() {
        for (fan in listOf("jack", "kim")) runBlocking { FriendsScreens.friendsViewModel(fan).followUserUseCase.m(FollowUseCase.Params("ivy")) }
        val model = FriendsScreens.friendsViewModel("ivy")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(app, FriendsFragment::class.java, bundleOf("tab_type" to 0, "user_id" to "ivy")))
        FriendsScreens.handTo(host.get(), FriendsFragment::class.java, model)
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
