package app.friends

import androidx.test.core.app.ApplicationProvider
import app.config.AppConfig
import app.config.GradleUtil
import app.di.viewmodel.AppComponent
import app.friends3.FollowUserUseCase
import app.friendsapi.FriendsApi
import app.keyvalue.AuthTokenManager
import app.media.ServiceRegistry
import app.media2.FriendsServiceHolder
import auth.AuthTokenEntity
import com.app.ellatro.features.friends.domain.FollowUseCase
import com.google.gson.Gson
import config.EnvironmentConfig
import di.HttpClient
import host.HostApp
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.shadows.ShadowLooper

/** What the friends screens' tests share: the signed-in user, other users' follows, and waiting for the loads. */
object FriendsScreens {
    private val graph get() = ApplicationProvider.getApplicationContext<HostApp>().componentProvider.get() as AppComponent

    /** The session as a sign-in leaves it: the user's token stored, the user current (the backend knows the token as the user). */
    fun signIn(user: String) {
        runBlocking { (graph.keyValueStoreProvider.get() as AuthTokenManager).save(AuthTokenEntity(user, "", user)) }
        (graph.sessionManagerProvider.get() as app.auth.SessionManager).currentUserId = user
    }

    /** fan follows target, as fan's app does (FollowUserUseCase through FriendsApi). */
    fun follow(fan: String, target: String) {
        val registry = ServiceRegistry(Gson(), GradleUtil(EnvironmentConfig(ApplicationProvider.getApplicationContext())),
            HttpClient(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $fan").build()) }))
        runBlocking { FollowUserUseCase(FriendsServiceHolder(registry.getService(FriendsApi::class.java), AppConfig())).m(FollowUseCase.Params(target)) }
    }

    /** Runs the main looper until check holds (the loads answer on the IO dispatcher). */
    fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Advances the paused looper's clock too, so Choreographer frames (Compose's recompositions) run.
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
            if (check()) return
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            Thread.sleep(20)
        }
    }
}
