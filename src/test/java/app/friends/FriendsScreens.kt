package app.friends

import androidx.compose.ui.platform.AndroidUiDispatcher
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
import com.app.ellatro.EllaTroApp
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.shadows.ShadowLooper
import kotlin.coroutines.ContinuationInterceptor

/** What the friends screens' tests share: the signed-in user, other users' follows, and waiting for the loads. */
object FriendsScreens {
    private val graph get() = ApplicationProvider.getApplicationContext<EllaTroApp>().componentProvider.get() as AppComponent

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
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // Advances the paused looper's clock too, so Choreographer frames (Compose's recompositions) run.
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
            runComposeDispatch()
            if (check()) return
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            Thread.sleep(20)
        }
    }

    /**
     * Runs the tasks and frame callbacks that Compose's UI dispatchers hold. They live as long as the test JVM, while
     * Robolectric clears the main looper's messages and makes a new Choreographer for each test: a dispatcher whose
     * message or frame was dropped so stays marked as scheduled, and nothing would run its recompositions any more.
     */
    fun runComposeDispatch() {
        val type = AndroidUiDispatcher::class.java
        val frames = type.getDeclaredField("toRunOnFrame").apply { isAccessible = true }
        val scheduled = type.getDeclaredField("scheduledFrameDispatch").apply { isAccessible = true }
        for (context in listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread)) {
            val dispatcher = context[ContinuationInterceptor] as AndroidUiDispatcher
            type.getDeclaredMethod("performTrampolineDispatch").apply { isAccessible = true }.invoke(dispatcher)
            if ((frames.get(dispatcher) as List<*>).isNotEmpty()) {
                scheduled.setBoolean(dispatcher, true)
                type.getDeclaredMethod("performFrameDispatch", Long::class.java).apply { isAccessible = true }
                    .invoke(dispatcher, android.os.SystemClock.uptimeMillis() * 1_000_000)
            }
        }
    }
}
