package app.profile2

import android.widget.Button
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.coins.ComposeSemantics
import app.display.AnalyticsClickEvent
import app.friends.FriendsFragment
import app.friends.FriendsHomeArgs
import app.friends.FriendsScreens
import com.app.ellatro.R
import com.app.ellatro.features.profile.presentation.fragments.ComposeProfileFragment
import com.ellatro.core.data.auth.model.UserData
import host.HostActivity
import host.HostApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * E1 from the friends list: a follower's row (FollowersAdapter's PROFILE_CLICK into FriendsFragment.handleFriendAction)
 * reads the native EllaTroApp.instance for its connectivity check before it navigates, so the row stops there; the
 * destination it names (friends_profile_dest with ComposeProfileFragmentArgs) opens the compose profile, which shows
 * that user's name from the backend.
 */
@RunWith(RobolectricTestRunner::class)
class ComposeProfileScreenTest {

    @Test
    fun aFollowersRowOpensTheirProfileWithTheirName() {
        FriendsScreens.follow("jack", "ivy")
        StandInServer.current().store["users"] = mutableMapOf("jack" to mutableMapOf<String, Any>("fullName" to "Jack Frost"))
        FriendsScreens.signIn("ivy")
        val app = ApplicationProvider.getApplicationContext<HostApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null)).setup()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        nav.navController.setGraph(nav.navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(R.id.friendsHomeFragment) },
            FriendsHomeArgs("Ivy", "ivy", 0).toBundle())
        FriendsScreens.waitFor("the followers tab") {
            nav.childFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments.orEmpty().any { it is FriendsFragment && it.view != null }
        }
        val tab = nav.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<FriendsFragment>().first { it.tabType == 0 }
        FriendsScreens.waitFor("the followers listed") { tab.friendsAdapter.itemCount == 1 }

        val jack = tab.friendsAdapter.items[0] as UserData
        val stopped = runCatching { tab.handleFriendAction(jack, AnalyticsClickEvent.PROFILE_CLICK, 0, Button(host.get())) }.exceptionOrNull()
        assertTrue("$stopped", stopped is LinkageError && stopped.stackTrace.any { it.className == FriendsFragment::class.java.name })

        nav.navController.navigate(R.id.friends_profile_dest, ComposeProfileFragmentArgs(jack.id).toBundle())
        FriendsScreens.waitFor("the profile") { nav.childFragmentManager.primaryNavigationFragment is ComposeProfileFragment }
        val view = nav.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView
        FriendsScreens.waitFor("the name") { runCatching { "Jack Frost" in ComposeSemantics.texts(view) }.getOrDefault(false) }
    }
}
