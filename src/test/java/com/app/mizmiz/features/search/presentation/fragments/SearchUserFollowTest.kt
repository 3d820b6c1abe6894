package com.app.mizmiz.features.search.presentation.fragments

import android.view.inputmethod.EditorInfo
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import server.StandInServer

/**
 * A user found by the search screen's Top tab is followed from the result row's button (`UiLambda` kind 19): the row's
 * user is marked followed and the follow reaches the backend as the signed-in user's.
 */
@RunWith(ProgramTestRunner::class)
class SearchUserFollowTest {

    @Test
    fun followButtonOnAFoundUserFollowsThem() {
        StandInServer.current().store["users"] = mutableMapOf<String, Any>("catlover" to mutableMapOf<String, Any>())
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
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(R.id.primaryButton).performClick()

        assertTrue(user.isFollowing)
        FriendsScreens.waitFor("the follow at the backend") {
            (StandInServer.current().store["friends.follows"] as Set<*>?)?.contains("ivy>catlover") == true
        }
    }
}
