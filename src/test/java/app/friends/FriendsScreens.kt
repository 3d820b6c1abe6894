package app.friends

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import app.config.AppConfig
import app.config.GradleUtil
import app.di.viewmodel.AppComponent
import app.friends3.*
import app.friendsapi.FriendsApi
import app.media.ServiceRegistry
import app.media2.FriendsServiceHolder
import com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel
import com.google.gson.Gson
import config.ApiConstants
import config.EnvironmentConfig
import host.HostActivity
import host.HostApp
import kotlinx.coroutines.Dispatchers
import di.HttpClient
import okhttp3.OkHttpClient
import org.robolectric.shadows.ShadowLooper
import request.RequestHelper

/**
 * The friends screens' view model while ViewModelFactory does not build it: made from the program's pieces (its
 * service registry, for a signed-in user, and the graph's session) as the factory's case makes it, and handed to the
 * fragment's view-model store when the fragment attaches.
 */
object FriendsScreens {
    fun friendsViewModel(user: String): FriendsViewModel {
        val registry = ServiceRegistry(Gson(), GradleUtil(EnvironmentConfig(ApplicationProvider.getApplicationContext())),
            HttpClient(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $user").build()) }))
        val s = FriendsServiceHolder(registry.getService(FriendsApi::class.java), AppConfig())
        val model = FriendsViewModel(
            SearchFriendsUseCase(s), GetFollowersUseCase(s), GetFollowingsUseCase(s), FollowUserUseCase(s), UnfollowUserUseCase(s),
            GetPagedFollowRequestsUseCase(s), FriendsPageLoader(s), HandleFollowRequestUseCase(s, ApiConstants(), RequestHelper()),
            GetFollowRequestsUseCase(s), GetUserProfileUseCase(s, ApiConstants(), RequestHelper()), RemoveFollowerUseCase(s, ApiConstants(), RequestHelper())
        )
        val graph = ApplicationProvider.getApplicationContext<HostApp>().componentProvider.get() as AppComponent
        model.ioDispatcher = Dispatchers.IO
        model.sessionManager = graph.sessionManagerProvider.get() as app.auth.SessionManager
        model.dataStoreManager = graph.authTokenStoreProvider.get() as app.datastore.AuthTokenStore
        return model
    }

    fun handTo(host: HostActivity, screen: Class<out Fragment>, model: ViewModel) {
        host.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (screen.isInstance(f)) f.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + model.javaClass.canonicalName, model)
            }
        }, true)
    }

    /** Runs the main looper until check holds (the loads answer on the IO dispatcher). */
    fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            ShadowLooper.idleMainLooper()
            if (check()) return
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            Thread.sleep(20)
        }
    }
}
