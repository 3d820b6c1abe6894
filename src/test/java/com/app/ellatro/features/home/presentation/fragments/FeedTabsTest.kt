package com.app.ellatro.features.home.presentation.fragments

import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.ui.binding.HomeBinding
import com.app.ellatro.R
import com.ellatro.core.util.VIDEO_FEED_TYPE
import host.HostActivity
import com.app.ellatro.EllaTroApp
import android.view.View
import app.friends.FriendsScreens
import auth.result.LoadingState
import app.home.actions.FeedTypeClickHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * C1 from the feed screen: a tap on the Following tab switches the view model's feed type (FeedTypeClickHandler), and a
 * second tap on the active tab changes nothing; For You switches back.
 */
@RunWith(ProgramTestRunner::class)
class FeedTabsTest {

    @Test
    fun followingTabSwitchesTheFeedType() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main))
        host.setup()
        ShadowLooper.idleMainLooper()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val feed = nav.childFragmentManager.primaryNavigationFragment as ReelViewFragment
        val binding = HomeBinding.bind(feed.requireView())
        val model = feed.viewModel
        assertEquals(VIDEO_FEED_TYPE.FOR_YOU, model.feedType.value)
        model.seenVideoIds.add("t1")

        binding.primaryButton.performClick()
        assertEquals(VIDEO_FEED_TYPE.FOLLOWING, model.feedType.value)
        assertTrue(model.seenVideoIds.isEmpty())
        feed.items.add("kept")
        Thread.sleep(650) // the tabs' click listener drops a click within 600 ms of the last one
        binding.primaryButton.performClick()
        assertEquals(listOf("kept"), feed.items)

        Thread.sleep(650) // the tabs' click listener drops a click within 600 ms of the last one
        binding.secondaryButton.performClick()
        assertEquals(VIDEO_FEED_TYPE.FOR_YOU, model.feedType.value)
        assertTrue(feed.items.isEmpty())
    }

    /**
     * C1: a Following page with no videos (the user follows nobody) reaches the feed's state collector, which shows
     * the empty view and hides the seek bar. (The tab's own reload first releases the player, which reads the native
     * EllaTroApp, so the page is asked for as that reload asks for it.)
     */
    @Test
    fun emptyFollowingPageShowsTheEmptyView() {
        FriendsScreens.signIn("ann")
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main))
        host.setup()
        ShadowLooper.idleMainLooper()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val feed = nav.childFragmentManager.primaryNavigationFragment as ReelViewFragment
        val binding = HomeBinding.bind(feed.requireView())
        // The tab's click handler, as the tab's debounced listener calls it (a click within 600 ms of another test's is dropped).
        FeedTypeClickHandler(feed, 0).invoke(binding.primaryButton)
        assertEquals(View.GONE, binding.emptyView.visibility)

        feed.viewModel.loadFeedPage(feed.orientation)
        FriendsScreens.waitFor("empty view") { binding.emptyView.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.seekBar.visibility)
        assertTrue(feed.items.isEmpty())
    }

    /** C1's error path: a feed page that the backend refuses (page 0) stops the refresh and shows the error toast. */
    @Test
    fun refusedFeedPageShowsTheErrorToast() {
        FriendsScreens.signIn("ann")
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main))
        host.setup()
        ShadowLooper.idleMainLooper()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val feed = nav.childFragmentManager.primaryNavigationFragment as ReelViewFragment
        val binding = HomeBinding.bind(feed.requireView())
        // The screen's own first page settles first, so that its late answer can't replace the refusal in the state.
        FriendsScreens.waitFor("first page") { feed.viewModel.feedState.value.let { it != null && it !is LoadingState<*> } }
        ShadowLooper.idleMainLooper()
        binding.refreshLayout.isRefreshing = true

        feed.viewModel.loadFeedPage(0)
        FriendsScreens.waitFor("error toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(feed.getString(R.string.feed_load_failed), ShadowToast.getTextOfLatestToast())
        assertFalse(binding.refreshLayout.isRefreshing)
    }
}
