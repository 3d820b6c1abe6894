package com.app.mizmiz.features.search.presentation.fragments

import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.audio.adapter.TextItemAdapter
import app.fragments.TopResultsFragment
import app.friends.FriendsHomeArgs
import app.friends.FriendsScreens
import app.header.HeaderItem
import app.ui.binding.MainTabsBinding
import app.ui.binding.SearchTabsLayout
import com.app.ellatro.R
import com.app.ellatro.features.friends.presentation.fragments.FriendsHomeFragment
import com.ellatro.core.data.auth.model.UserData
import com.ellatro.core.data.video.model.VideoItem
import host.HostActivity
import com.app.ellatro.EllaTroApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import server.StandInServer
import server.routes.VideoRoutes

/**
 * G1 from where it opens: the friends screen's search icon opens the search screen (nav_main's textSearchFragment),
 * whose tabs come from its view model; a search typed in its search view goes to the shown tab (Top), which lists the
 * matching videos and, under a header, the matching users from the backend (SearchResultsViewModel from the DI graph),
 * and is kept in the search history (Room), which the empty field shows newest first on focus.
 */
@RunWith(ProgramTestRunner::class)
class SearchScreenTest {

    private fun upload(id: String, at: Int, title: String) {
        VideoRoutes.videos(StandInServer.current())[id] = mutableMapOf<String, Any>("id" to id, "userId" to "amy", "thumbnail" to "$id.jpg",
            "videoUrl" to "$id.mp4", "createdAt" to "%03d".format(at), "privacyLevel" to "PUBLIC_TO_EVERYONE", "type" to 0, "title" to title)
    }

    @Test
    fun searchScreenOpensFromTheFriendsScreenSearchesAndKeepsTheHistory() {
        upload("c1", 1, "Cat video")
        upload("c2", 2, "another cat")
        upload("d1", 3, "dogs")
        StandInServer.current().store["users"] = mutableMapOf<String, Any>(
            "catlover" to mutableMapOf<String, Any>(), "zed" to mutableMapOf<String, Any>())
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
        FriendsScreens.waitFor("the tabs") { binding.tabs.tabCount == 7 }
        assertEquals("Top", binding.tabs.getTabAt(0)!!.text.toString())
        FriendsScreens.waitFor("the top tab") { screen.childFragmentManager.fragments.any { it is TopResultsFragment && it.view != null } }
        val top = screen.childFragmentManager.fragments.filterIsInstance<TopResultsFragment>().first()

        val searchView = binding.searchView
        searchView.searchInput.setText("cat")
        searchView.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        FriendsScreens.waitFor("the results") { (top.epoxyController.currentData as List<*>?)?.size == 4 }
        val shown = (top.epoxyController.currentData as List<*>).map { if (it is VideoItem) it.id else if (it is UserData) it.id else (it as HeaderItem).title }
        assertEquals(listOf("c2", "c1", "Profiles", "catlover"), shown)
        searchView.searchInput.setText("dogs")
        searchView.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val list = searchView.findViewById<RecyclerView>(R.id.resultsList)
        searchView.searchInput.setText("")
        FriendsScreens.waitFor("the history") {
            // Focus on the empty field asks for the history; asked again until both saves are in.
            if (list.adapter?.itemCount != 2) { searchView.searchInput.clearFocus(); searchView.searchInput.requestFocus() }
            list.adapter?.itemCount == 2
        }
        val adapter = list.adapter as TextItemAdapter
        assertEquals(listOf("dogs", "cat"), adapter.items)

        // A tap on a row's text searches it again.
        val row = adapter.onCreateViewHolder(list, 0).also { adapter.onBindViewHolder(it, 1) }
        row.binding.text.performClick()
        assertEquals("cat", searchView.searchedQuery)
    }
}
