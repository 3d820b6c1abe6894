package com.app.ellatro.features.home.presentation.fragments

import adapters.ReelsAdapter
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.di.viewmodel.AppComponent
import app.ui.binding.HomeBinding
import auth.result.ApiResultEmpty
import com.app.ellatro.R
import com.app.ellatro.features.home.presentation.viewmodel.ReelsViewModel
import host.HostActivity
import host.HostApp
import launch.FirstScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * C1 from the screen: nav_main's start destination, the feed (ReelViewFragment), opened in the host through the
 * program's navigation graph. Its view model comes from the DI graph's pieces (launch.FirstScreen) while the
 * factory is not in the build.
 */
@RunWith(RobolectricTestRunner::class)
class FeedScreenTest {

    @Test
    fun feedOpensAsTheStartScreenAndPausingEmptiesItsState() {
        val app = ApplicationProvider.getApplicationContext<HostApp>()
        val model = FirstScreen.reelsViewModel(app.componentProvider.get() as AppComponent)
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main))
        FirstScreen.handTo(host.get(), model)
        host.setup()
        ShadowLooper.idleMainLooper()

        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val feed = nav.childFragmentManager.primaryNavigationFragment as ReelViewFragment
        assertTrue(feed.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
        assertSame(model, feed.viewModel)
        val pager = HomeBinding.bind(feed.requireView()).pager
        assertEquals(ViewPager2.ORIENTATION_VERTICAL, pager.orientation)
        assertTrue(pager.adapter is ReelsAdapter)
        assertEquals("", model.pendingVideoId)

        model.feedState.value = null
        host.pause()
        assertTrue(model.feedStateFlow.value is ApiResultEmpty<*>)
    }
}
