package com.app.mizmiz.features.search.presentation.fragments

import android.view.inputmethod.EditorInfo
import androidx.compose.ui.platform.ComposeView
import app.coins.ComposeSemantics
import com.app.ellatro.features.profile.presentation.fragments.ComposeProfileFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.fragments.TopResultsFragment
import app.friends.FriendsHomeArgs
import app.friends.FriendsScreens
import app.ui.binding.MainTabsBinding
import app.ui.binding.SearchTabsLayout
import com.app.ellatro.R
import com.app.ellatro.features.friends.presentation.fragments.FriendsHomeFragment
import com.ellatro.core.data.auth.model.UserData
import host.HostActivity
import com.app.ellatro.EllaTroApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import server.StandInServer

/**
 * A user found by the search screen's Top tab is followed from the result row's button (`UiLambda` kind 19): the row's
 * user is marked followed and the follow reaches the backend as the signed-in user's; the row opens their profile.
 */
@RunWith(ProgramTestRunner::class)
class SearchUserFollowTest {

    @Test
    fun followButtonOnAFoundUserFollowsThem() {
        val (_, row, user) = foundUser()
        row.findViewById<android.view.View>(R.id.primaryButton).performClick()

        assertTrue(user.isFollowing)
        FriendsScreens.waitFor("the follow at the backend") {
            (StandInServer.current().store["friends.follows"] as Set<*>?)?.contains("ivy>catlover") == true
        }
    }

    /** A private account that the user already follows is unfollowed from the row's button, not sent a follow request. */
    @Test
    fun followButtonOnAFollowedPrivateUserUnfollowsThem() {
        FriendsScreens.follow("ivy", "catlover")
        val (_, row, user) = foundUser("privacyLevel" to "PRIVATE")
        assertTrue(user.isFollowing)
        row.findViewById<android.view.View>(R.id.primaryButton).performClick()

        assertFalse(user.isFollowing)
        FriendsScreens.waitFor("the unfollow at the backend") {
            (StandInServer.current().store["friends.follows"] as Set<*>?)?.contains("ivy>catlover") == false
        }
    }

    /** A found user who follows the viewer is offered a follow back; once followed both ways, the row says Friends. */
    @Test
    fun aFollowerIsOfferedAFollowBackAndAMutualFollowShowsFriends() {
        FriendsScreens.follow("catlover", "ivy")
        assertEquals("Follow back", foundUser().second.findViewById<android.widget.TextView>(R.id.primaryButton).text.toString())
        FriendsScreens.follow("ivy", "catlover")
        assertEquals("Friends", foundUser().second.findViewById<android.widget.TextView>(R.id.primaryButton).text.toString())
    }

    /** G1: the found user's row (UiLambda kind 19's PROFILE_CLICK) opens their profile, nav_main's 2131362173, with their name. */
    @Test
    fun aFoundUsersRowOpensTheirProfile() {
        val (nav, row, _) = foundUser()
        row.performClick()
        FriendsScreens.waitFor("the profile") { (nav.childFragmentManager.primaryNavigationFragment as? ComposeProfileFragment)?.view != null }
        assertEquals(R.id.composeProfileFragment, nav.navController.currentDestination!!.id)
        val view = nav.childFragmentManager.primaryNavigationFragment!!.requireView() as ComposeView
        FriendsScreens.waitFor("their name") { runCatching { "Cat Lover" in ComposeSemantics.texts(view) }.getOrDefault(false) }
    }

    /** Signed in as ivy, from the friends screen to the search's Top tab, "cat" searched: the nav host, catlover's row and user. */
    private fun foundUser(vararg fields: Pair<String, Any>): Triple<NavHostFragment, android.view.View, UserData> {
        StandInServer.current().store["users"] = mutableMapOf<String, Any>("catlover" to mutableMapOf<String, Any>("fullName" to "Cat Lover", *fields))
        FriendsScreens.signIn("ivy")
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null))
        host.setup()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        nav.navController.setGraph(nav.navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(R.id.friendsHomeFragment) },
            FriendsHomeArgs("Ivy", "ivy", 0).toBundle())
        FriendsScreens.waitFor("the friends screen") { (nav.childFragmentManager.primaryNavigationFragment as? FriendsHomeFragment)?.view != null }
        MainTabsBinding.bind(nav.childFragmentManager.primaryNavigationFragment!!.requireView()).secondIcon.performClick()
        FriendsScreens.waitFor("the search screen") { (nav.childFragmentManager.primaryNavigationFragment as? SearchFragment)?.view != null }
        val screen = nav.childFragmentManager.primaryNavigationFragment as SearchFragment
        val binding = SearchTabsLayout.bind(screen.requireView())
        FriendsScreens.waitFor("the top tab") { screen.childFragmentManager.fragments.any { it is TopResultsFragment && it.view != null } }
        val top = screen.childFragmentManager.fragments.filterIsInstance<TopResultsFragment>().first()

        binding.searchView.searchInput.setText("cat")
        binding.searchView.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        FriendsScreens.waitFor("the results") { (top.epoxyController.currentData as List<*>?)?.any { it is UserData } == true }
        val results = top.epoxyController.currentData as List<*>
        val position = results.indexOfFirst { it is UserData }
        val user = results[position] as UserData
        assertEquals("catlover", user.id)

        val list = top.requireView().findViewById<RecyclerView>(R.id.list)
        list.scrollToPosition(position)
        FriendsScreens.waitFor("the user's row") { list.findViewHolderForAdapterPosition(position) != null }
        return Triple(nav, list.findViewHolderForAdapterPosition(position)!!.itemView, user)
    }
}
