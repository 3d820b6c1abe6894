package app.auth3

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.api.VideoApiService
import app.comments.CommentsPageFetcher
import app.comments.DislikeUseCase
import app.comments.PostCommentUseCase
import app.comments.RepliesPageFetcher
import app.home.actions.VideoCommentsFragmentArgs
import app.video.LikeVideoAdapter
import com.app.ellatro.R
import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment
import com.app.ellatro.features.home.presentation.fragments.VideoCommentsFragment
import com.app.ellatro.features.home.presentation.viewmodel.VideoCommentsViewModel
import config.ApiConstants
import host.HostActivity
import kotlinx.coroutines.CoroutineDispatcher
import network.CommentsApi
import network.ServiceHolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import request.RequestHelper
import app.auth.CameraUtils
import app.auth.SessionManager
import app.auth.SessionState
import app.auth2.SignupCall
import app.auth2.SignupParams
import app.di.viewmodel.AppComponent
import app.keyvalue.AuthTokenManager
import com.ellatro.core.data.auth.model.LoginResponse
import com.ellatro.core.data.auth.model.LoginResult
import com.ellatro.core.data.auth.model.toEntity
import com.google.gson.Gson
import crypto.AesGcmHelper
import di.HttpClient
import com.app.ellatro.EllaTroApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StandInServer
import server.routes.AuthRoutes
import token.AuthTokenDao

/**
 * B8 keeping the session on the graph's HTTP clients: a call whose token has expired is refreshed by the authenticator
 * and sent again; a call whose session the backend has ended can't be refreshed, and the comments sheet then logs out.
 */
@RunWith(ProgramTestRunner::class)
class SessionTokenTest {
    /**
     * Polls check every 20 ms until it returns true, and fails with an IllegalStateException
     * naming what once 5 seconds have passed.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check()) {
            // The condition is tested before the deadline, so a check that turns true at the last
            // poll still passes.
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            Thread.sleep(20)
        }
    }

    /** Signs up on the backend and keeps the user and token as sign-in does (the token row, then the Login event). */
    private fun signIn(graph: AppComponent): LoginResult {
        val session = graph.sessionManagerProvider.get() as SessionManager
        val tokens = graph.authTokenDaoProvider.get() as AuthTokenDao
        val cipher = AesGcmHelper()
        @Suppress("UNCHECKED_CAST")
        val answer = runBlocking { SignupCall(AppComponent.createApiClient(graph), cipher, Gson()).m(SignupParams("Ada", "ada" + System.nanoTime(), "pw", "2000-01-01", null, null, "+1")) } as Response<String>
        val signedUp = Gson().fromJson(cipher.decrypt(answer.body()!!), LoginResponse::class.java).result!!
        val user = signedUp.user!!
        // The token row is written before the sign-in event and only after that row is stored.
        runBlocking { tokens.insert(signedUp.authToken.toEntity(user.id)) }
        // The event is sent only once the session manager has finished checking for a previous
        // user.
        waitFor("start checked") { (session.stateFlow.value as SessionState).didCheckForPreviousAuthUser }
        session.onTriggerEvent(CameraUtils(user, signedUp.authToken))
        waitFor("signed in") { session.hasAuthToken() }
        return signedUp
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRepeated() {
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().componentProvider.get() as AppComponent
        val session = graph.sessionManagerProvider.get() as SessionManager
        val tokens = graph.authTokenDaoProvider.get() as AuthTokenDao
        val signedUp = signIn(graph)
        val user = signedUp.user!!

        val server = StandInServer.current()
        // After expire, the server refuses this token, so the next call must go through the
        // authenticator's refresh.
        AuthRoutes.expire(server, signedUp.authToken.token)
        // Built over the graph's service client, so the wallet call passes through that client's
        // interceptors and authenticator.
        val wallet = Retrofit.Builder().baseUrl(server.baseUrl()).client(graph.serviceHttpClientProvider.get() as HttpClient)
            .addConverterFactory(GsonConverterFactory.create()).build().create(app.sources.Source::class.java)
        @Suppress("UNCHECKED_CAST")
        val walletAnswer = runBlocking { wallet.fetch() }

        // A 200 here means the refused call was refreshed and sent again, not returned as refused.
        assertEquals(200, walletAnswer.code())
        val stored = runBlocking { AuthTokenManager(tokens).getString(user.id) }!!
        // A stored token equal to the signup token would mean no refresh took place.
        assertNotEquals(signedUp.authToken.token, stored)
        // The server maps the new token to the same user, so the refresh did not create another
        // account.
        assertEquals(user.id, AuthRoutes.tokens(server)[stored])
        // The repeated call, the last one the server saw, carried the refreshed token.
        assertEquals("Bearer $stored", server.requests.last().header("Authorization"))
        // The session's in-memory token has to follow the stored one, or later calls would send
        // the old token.
        assertEquals(stored, session.authTokenFlow.value.let { (it as com.ellatro.core.data.auth.model.AuthToken).token })
    }

    @Test
    fun endedSessionLogsOutFromTheCommentsSheet() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val graph = app.componentProvider.get() as AppComponent
        val session = graph.sessionManagerProvider.get() as SessionManager
        val signedUp = signIn(graph)
        // Once ended, the session cannot be refreshed, so the refresh the authenticator tries is
        // refused.
        AuthRoutes.end(StandInServer.current(), signedUp.authToken.token)

        // The comments sheet over the feed, its view model made from the graph's pieces as the feed's tests make it.
        val registry = graph.createServiceRegistry()
        // Each page fetcher and use case gets a holder over the registry's service for its API
        // type.
        fun holder(type: Class<*>) = ServiceHolder(registry.getService(type))
        val comments = VideoCommentsViewModel(
            CommentsPageFetcher(holder(CommentsApi::class.java), RequestHelper(), ApiConstants()),
            RepliesPageFetcher(holder(CommentsApi::class.java), RequestHelper(), ApiConstants()),
            PostCommentUseCase(holder(VideoApiService::class.java), RequestHelper(), ApiConstants()),
            LikeVideoAdapter(holder(network.ApiClient::class.java), RequestHelper(), ApiConstants()),
            DislikeUseCase(holder(VideoApiService::class.java), RequestHelper(), ApiConstants()),
        )
        // Both dispatchers come from the graph's providers, so the view model's work runs where
        // the app's work runs.
        comments.ioDispatcher = graph.callProvider.get() as CoroutineDispatcher
        comments.mainDispatcher = graph.chatProvider.get() as CoroutineDispatcher
        comments.sessionManager = session
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main))
        host.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                // Storing the prepared view model under the key ViewModelProvider uses by default
                // makes the fragment's lookup return it rather than make a new one; the callback
                // is registered recursively, so fragments inside the nav host are seen too.
                if (f is VideoCommentsFragment) f.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + VideoCommentsViewModel::class.java.canonicalName, comments)
            }
        }, true)
        host.setup()
        ShadowLooper.idleMainLooper()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        (nav.childFragmentManager.primaryNavigationFragment as ReelViewFragment).findNavController()
            .navigate(R.id.videoCommentFragment, VideoCommentsFragmentArgs("v9", "owner", "0", false, "").toBundle(), null)
        ShadowLooper.idleMainLooper()
        // single() fails unless exactly one comments sheet is attached.
        val sheet = nav.childFragmentManager.fragments.filterIsInstance<VideoCommentsFragment>().single()

        sheet.getBinding().input.setText("still signed in?")
        // The click sends the typed comment, whose call meets the ended session.
        sheet.getBinding().image.performClick()
        val end = System.currentTimeMillis() + 10_000
        // Waits up to 10 seconds and idles the main looper on each pass, so work the logout posts
        // to the main thread can run.
        while (session.hasAuthToken() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertFalse(session.hasAuthToken())
        assertNull(session.currentUser)
        // A request to the refresh route shows the authenticator tried to refresh before the
        // logout.
        assertTrue(StandInServer.current().requests.any { it.path.endsWith("/auth/token/refresh") })
        // No comment reached the server's store, since the call was never accepted.
        assertNull(StandInServer.current().store["comments"])
    }
}
