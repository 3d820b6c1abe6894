package app.auth3

import androidx.test.core.app.ApplicationProvider
import app.auth.CameraUtils
import app.auth.SessionManager
import app.auth.SessionState
import app.auth2.SignupCall
import app.auth2.SignupParams
import app.di.viewmodel.AppComponent
import app.keyvalue.AuthTokenManager
import com.ellatro.core.data.auth.model.LoginResponse
import com.ellatro.core.data.auth.model.toEntity
import com.google.gson.Gson
import crypto.AesGcmHelper
import di.HttpClient
import host.HostApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StandInServer
import server.routes.AuthRoutes
import token.AuthTokenDao

/** B8 token refresh: a call whose token the backend no longer takes is refreshed by the graph's authenticator and sent again. */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            Thread.sleep(20)
        }
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRepeated() {
        val graph = ApplicationProvider.getApplicationContext<HostApp>().componentProvider.get() as AppComponent
        val session = graph.sessionManagerProvider.get() as SessionManager
        val tokens = graph.authTokenDaoProvider.get() as AuthTokenDao
        val cipher = AesGcmHelper()
        @Suppress("UNCHECKED_CAST")
        val answer = runBlocking { SignupCall(AppComponent.createApiClient(graph), cipher, Gson()).m(SignupParams("Ada", "ada" + System.nanoTime(), "pw", "2000-01-01", null, null, "+1")) } as Response<String>
        val signedUp = Gson().fromJson(cipher.decrypt(answer.body()!!), LoginResponse::class.java).result!!
        val user = signedUp.user!!
        runBlocking { tokens.insert(signedUp.authToken.toEntity(user.id)) }
        waitFor("start checked") { (session.stateFlow.value as SessionState).didCheckForPreviousAuthUser }
        session.onTriggerEvent(CameraUtils(user, signedUp.authToken))
        waitFor("signed in") { session.hasAuthToken() }

        val server = StandInServer.current()
        AuthRoutes.expire(server, signedUp.authToken.token)
        val wallet = Retrofit.Builder().baseUrl(server.baseUrl()).client(graph.serviceHttpClientProvider.get() as HttpClient)
            .addConverterFactory(GsonConverterFactory.create()).build().create(app.sources.Source::class.java)
        @Suppress("UNCHECKED_CAST")
        val walletAnswer = runBlocking { wallet.fetch() }

        assertEquals(200, walletAnswer.code())
        val stored = runBlocking { AuthTokenManager(tokens).getString(user.id) }!!
        assertNotEquals(signedUp.authToken.token, stored)
        assertEquals(user.id, AuthRoutes.tokens(server)[stored])
        assertEquals("Bearer $stored", server.requests.last().header("Authorization"))
        assertEquals(stored, session.authTokenFlow.value.let { (it as com.ellatro.core.data.auth.model.AuthToken).token })
    }
}
