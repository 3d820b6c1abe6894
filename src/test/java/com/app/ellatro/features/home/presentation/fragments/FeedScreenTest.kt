/*
 * Two Robolectric tests launch the host activity on the nav_main graph, idle the main looper so
 * the start destination is created, and reach the feed through the NavHostFragment's child
 * fragment manager. The first test checks how the feed is wired: its view model's dispatchers, the
 * pager's orientation and adapter, and an empty pendingVideoId. It then checks that pausing the
 * activity leaves the feed state empty. The second test clicks the back button and checks that a
 * new feed fragment takes the old one's place as the only back stack entry.
 */
package com.app.ellatro.features.home.presentation.fragments

import app.comments.ui.VideoAdapter
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.HomeBinding
import auth.result.ApiResultEmpty
import com.app.ellatro.R
import host.HostActivity
import com.app.ellatro.EllaTroApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import app.ui.animation.DebouncedClickListener
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * C1 from the screen: nav_main's start destination, the feed (ReelViewFragment), opened in the host through the
 * program's navigation graph. Its view model comes out of the DI graph through Hilt's view-model factory
 * (app.di.viewmodel.ViewModelFactory), with the session base's dispatchers set.
 */
@RunWith(ProgramTestRunner::class)
class FeedScreenTest {

    @Test
    fun feedOpensAsTheStartScreenAndPausingEmptiesItsState() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main))
        host.setup()
        // Idling runs the posted fragment transactions, so the start destination is committed and
        // resumed before it is looked up.
        ShadowLooper.idleMainLooper()

        // The activity's primary navigation fragment is the NavHostFragment, and its child
        // manager's primary fragment is the current destination.
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val feed = nav.childFragmentManager.primaryNavigationFragment as ReelViewFragment
        assertTrue(feed.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        val model = feed.viewModel
        assertSame(Dispatchers.IO, model.ioDispatcher)
        assertSame(Dispatchers.Main, model.mainDispatcher)
        val pager = HomeBinding.bind(feed.requireView()).pager
        assertEquals(ViewPager2.ORIENTATION_VERTICAL, pager.orientation)
        assertTrue(pager.adapter is VideoAdapter)
        assertEquals("", model.pendingVideoId)

        // Clearing feedState before the pause means the ApiResultEmpty checked afterwards is
        // expected to come from the pause handling, not from the first load.
        model.feedState.value = null
        host.pause()
        assertTrue(model.feedStateFlow.value is ApiResultEmpty<*>)
    }

    /** The feed's back button (action_reelsFragment_to_new_home_hismiz_ti_hop) opens the home feed afresh, in its place. */
    @Test
    fun theBackButtonOpensTheHomeFeedAfresh() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main)).setup()
        ShadowLooper.idleMainLooper()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val feed = nav.childFragmentManager.primaryNavigationFragment as ReelViewFragment
        // Zeroing the shared timestamp keeps the debounced listener from dropping this click as
        // too close to an earlier one in the same process.
        DebouncedClickListener.lastClickTime = 0
        HomeBinding.bind(feed.requireView()).backButton.performClick()
        ShadowLooper.idleMainLooper()

        val home = nav.childFragmentManager.primaryNavigationFragment
        // `home !== feed` shows that a new instance was made instead of the old one being kept,
        // and a non-null view shows that it was created.
        assertTrue(home is ReelViewFragment && home !== feed && home.view != null)
        assertEquals(R.id.reelsFragment, nav.navController.currentDestination!!.id)
        // With no previous entry, the new feed replaced the old one on the back stack instead of
        // stacking above it.
        assertNull(nav.navController.previousBackStackEntry)
    }
}
