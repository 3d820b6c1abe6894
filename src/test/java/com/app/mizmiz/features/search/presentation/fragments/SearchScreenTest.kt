package com.app.mizmiz.features.search.presentation.fragments

import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.audio.adapter.TextItemAdapter
import app.friends.FriendsHomeArgs
import app.friends.FriendsScreens
import app.ui.binding.MainTabsBinding
import app.ui.binding.SearchTabsLayout
import com.app.ellatro.R
import com.app.ellatro.features.friends.presentation.fragments.FriendsHomeFragment
import host.HostActivity
import host.HostApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * G1 from where it opens: the friends screen's search icon opens the search screen (nav_main's textSearchFragment), its
 * view model loads the tab titles, and a search typed in its search view is kept in the search history (Room, through
 * SearchHistoryViewModel from the DI graph), which the empty field shows newest first on focus; a history row searches
 * again.
 */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {

    @Test
    fun searchScreenOpensFromTheFriendsScreenAndKeepsTheHistory() {
        val app = ApplicationProvider.getApplicationContext<HostApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null))
        host.setup()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        nav.navController.setGraph(nav.navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(R.id.friendsHomeFragment) },
            FriendsHomeArgs("Ivy", "ivy", 0).toBundle())
        FriendsScreens.waitFor("the friends screen") { (nav.childFragmentManager.primaryNavigationFragment as? FriendsHomeFragment)?.view != null }
        MainTabsBinding.bind(nav.childFragmentManager.primaryNavigationFragment!!.requireView()).secondIcon.performClick()

        FriendsScreens.waitFor("the search screen") { (nav.childFragmentManager.primaryNavigationFragment as? SearchFragment)?.view != null }
        val screen = nav.childFragmentManager.primaryNavigationFragment as SearchFragment
        FriendsScreens.waitFor("the tab titles") { screen.viewModel.state.value.isNotEmpty() }
        val searchView = SearchTabsLayout.bind(screen.requireView()).searchView

        for (query in listOf("cats", "dogs")) {
            searchView.searchInput.setText(query)
            searchView.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        val list = searchView.findViewById<RecyclerView>(R.id.resultsList)
        searchView.searchInput.setText("")
        FriendsScreens.waitFor("the history") {
            // Focus on the empty field asks for the history; asked again until both saves are in.
            if (list.adapter?.itemCount != 2) { searchView.searchInput.clearFocus(); searchView.searchInput.requestFocus() }
            list.adapter?.itemCount == 2
        }
        val adapter = list.adapter as TextItemAdapter
        assertEquals(listOf("dogs", "cats"), adapter.items)

        // A tap on a row's text searches it again.
        val row = adapter.onCreateViewHolder(list, 0).also { adapter.onBindViewHolder(it, 1) }
        row.binding.text.performClick()
        assertEquals("cats", searchView.searchedQuery)
    }
}
