package app.friends

import android.view.View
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

    /** F1: a search that finds nobody shows the no-results view; a later search that finds a follower hides it again. */
    @Test
    fun aSearchAfterAnEmptyOneHidesTheNoResultsView() {
        FriendsScreens.follow("kim", "ivy")
        FriendsScreens.signIn("ivy")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(app, FriendsFragment::class.java, bundleOf("tab_type" to 0, "user_id" to "ivy")))
        host.setup()
        val screen = host.get().supportFragmentManager.fragments.single() as FriendsFragment
        FriendsScreens.waitFor("the follower listed") { screen.friendsAdapter.itemCount == 1 }

        val search = screen.binding.searchEditText
        search.setText("zz")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        FriendsScreens.waitFor("the empty search answered") { screen.binding.secondNoResultsView.visibility == View.VISIBLE }
        search.setText("ki")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        FriendsScreens.waitFor("the search answered") { screen.searchAdapter.itemCount == 1 }

        assertEquals(View.VISIBLE, screen.binding.secondRecyclerView.visibility)
        assertEquals(View.GONE, screen.binding.secondNoResultsView.visibility)
    }

    /** F2: the follow-back button on a follower's row (past the connectivity check on EllaTroApp) follows on the backend. */
    @Test
    fun aFollowBackClickReachesTheBackend() {
        FriendsScreens.follow("jack", "ivy")
        FriendsScreens.signIn("ivy")
        // Signed in as the sign-in screen leaves it (the session's login event), so the rows' buttons act for the user.
        val graph = ApplicationProvider.getApplicationContext<com.app.ellatro.EllaTroApp>().componentProvider.get() as app.di.viewmodel.AppComponent
        val session = graph.sessionManagerProvider.get() as app.auth.SessionManager
        session.onTriggerEvent(app.auth.CameraUtils(UserData(id = "ivy"), com.ellatro.core.data.auth.model.AuthToken(token = "ivy")))
        FriendsScreens.waitFor("signed in") { session.hasAuthToken() }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(app, FriendsFragment::class.java, bundleOf("tab_type" to 0, "user_id" to "ivy")))
        host.setup()
        val screen = host.get().supportFragmentManager.fragments.single() as FriendsFragment
        FriendsScreens.waitFor("the follower listed") { screen.friendsAdapter.itemCount == 1 }
        val list = screen.binding.firstRecyclerView
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val button = row.findViewById<android.widget.Button>(com.app.ellatro.R.id.first_action_button)
        assertEquals("Follow back", button.text.toString())

        button.performClick()
        FriendsScreens.waitFor("the follow stored") { "ivy>jack" in (StandInServer.current().store["friends.follows"] as Set<*>) }
        assertEquals("Friends", button.text.toString())
    }
}
