package com.app.ellatro.features.home.presentation.fragments

import adapters.ReelsAdapter
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.api.VideoApiService
import app.comments.FeedUseCase
import app.comments.VideoIdUseCase
import app.comments.WatchProgressUseCase
import app.config.AppConfig
import app.di.viewmodel.AppComponent
import app.friends3.FollowUserUseCase
import app.friends3.UnfollowUserUseCase
import app.friendsapi.FriendsApi
import app.media2.FriendsServiceHolder
import app.session.ui.SessionViewModel
import app.ui.binding.HomeBinding
import app.video.LikeVideoAdapter
import auth.result.ApiResultEmpty
import com.app.ellatro.R
import com.app.ellatro.features.home.presentation.viewmodel.ReelsViewModel
import config.ApiConstants
import host.HostActivity
import host.HostApp
import network.ApiClient
import network.ServiceHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import playback2.PlayerController
import request.RequestHelper

/**
 * C1 from the screen: nav_main's start destination, the feed (ReelViewFragment), opened in the host through the
 * program's navigation graph. Its view model is made from the DI graph's pieces as ViewModelFactory's case for
 * ReelsViewModel makes it (the factory is not in the build yet) and handed to the fragment's view-model store.
 */
@RunWith(RobolectricTestRunner::class)
class FeedScreenTest {

    private fun viewModel(graph: AppComponent): ReelsViewModel {
        val registry = graph.createServiceRegistry()
        val friends = FriendsServiceHolder(registry.getService(FriendsApi::class.java), AppConfig())
        val model = ReelsViewModel(
            FeedUseCase(AppComponent.createVideoSearchRepository(graph)),
            VideoIdUseCase(AppComponent.createVideoSearchRepository(graph)),
            PlayerController(),
            LikeVideoAdapter(ServiceHolder(registry.getService(ApiClient::class.java)), RequestHelper(), ApiConstants()),
            WatchProgressUseCase(ServiceHolder(registry.getService(VideoApiService::class.java)), ApiConstants(), RequestHelper()),
            FollowUserUseCase(friends),
            UnfollowUserUseCase(friends),
        )
        (model as SessionViewModel).sessionManager = graph.sessionManagerProvider.get() as app.auth.SessionManager
        return model
    }

    @Test
    fun feedOpensAsTheStartScreenAndPausingEmptiesItsState() {
        val app = ApplicationProvider.getApplicationContext<HostApp>()
        val model = viewModel(app.componentProvider.get() as AppComponent)
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main))
        host.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is ReelViewFragment) f.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + ReelsViewModel::class.java.canonicalName, model)
            }
        }, true)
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
