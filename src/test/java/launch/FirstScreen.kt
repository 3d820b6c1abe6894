package launch

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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
import app.video.LikeVideoAdapter
import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment
import com.app.ellatro.features.home.presentation.viewmodel.ReelsViewModel
import config.ApiConstants
import host.HostActivity
import network.ApiClient
import network.ServiceHolder
import playback2.PlayerController
import request.RequestHelper

/**
 * The feed's view model while ViewModelFactory (the Hilt view-model factory) is not in the build: made from the
 * DI graph's pieces as the factory's case for ReelsViewModel makes it, and handed to the fragment's view-model
 * store when the fragment attaches.
 */
object FirstScreen {
    @JvmStatic
    fun reelsViewModel(graph: AppComponent): ReelsViewModel {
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

    @JvmStatic
    fun handTo(host: HostActivity, model: ReelsViewModel) {
        host.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is ReelViewFragment) f.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + ReelsViewModel::class.java.canonicalName, model)
            }
        }, true)
    }
}
