/*
 * Checks the graph's authenticator when a 401 comes back for a request that carried a token other
 * than the stored one. The test signs in as SessionTokenTest does, reads the stored token and
 * notes how many requests the server has seen. It then builds a refused response by hand and calls
 * authenticate directly. The returned request must carry the stored token, and no refresh request
 * may reach the server after that count.
 */
package app.auth3

import androidx.test.core.app.ApplicationProvider
import app.auth.CameraUtils
import app.auth.SessionManager
import app.auth.SessionState
import app.auth2.SignupCall
import app.auth2.SignupParams
import app.di.viewmodel.AppComponent
import app.friends.FriendsScreens
import app.keyvalue.AuthTokenManager
import com.ellatro.core.data.auth.model.LoginResponse
import com.ellatro.core.data.auth.model.toEntity
import com.google.gson.Gson
import crypto.AesGcmHelper
import com.app.ellatro.EllaTroApp
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import server.StandInServer

/**
 * Retries: a call refused while it carried an older token than the stored one (another call has refreshed it
 * meanwhile) is sent again with the stored token, without a second refresh (SessionTokenTest: the refresh itself).
 */
@RunWith(ProgramTestRunner::class)
class StaleTokenRetryTest {

    @Test
    fun aCallRefusedWithAnOlderTokenIsRepeatedWithTheStoredOne() {
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().componentProvider.get() as AppComponent
        // Signed in as sign-in leaves it: the token row, then the Login event.
        val session = graph.sessionManagerProvider.get() as SessionManager
        val cipher = AesGcmHelper()
        // The nanoTime suffix makes the username new on every run.
        val answer = runBlocking { SignupCall(AppComponent.createApiClient(graph), cipher, Gson()).m(SignupParams("Ada", "stale" + System.nanoTime(), "pw", "2000-01-01", null, null, "+1")) } as retrofit2.Response<*>
        val signedUp = Gson().fromJson(cipher.decrypt(answer.body() as String), LoginResponse::class.java).result!!
        runBlocking { (graph.authTokenDaoProvider.get() as token.AuthTokenDao).insert(signedUp.authToken.toEntity(signedUp.user!!.id)) }
        // The login event is sent only after the session manager's check for a previous user has
        // finished.
        FriendsScreens.waitFor("start checked") { (session.stateFlow.value as SessionState).didCheckForPreviousAuthUser }
        session.onTriggerEvent(CameraUtils(signedUp.user!!, signedUp.authToken))
        FriendsScreens.waitFor("signed in") { session.hasAuthToken() }
        val token = runBlocking { AuthTokenManager(graph.authTokenDaoProvider.get() as token.AuthTokenDao).getString(signedUp.user!!.id) }
        val server = StandInServer.current()
        // Only requests after this count are searched for a refresh, so the signup and sign-in
        // calls are not counted.
        val before = server.requests.size

        // The refused response carries "Bearer older", which differs from the stored token.
        val refused = Response.Builder()
            .request(Request.Builder().url(server.baseUrl() + "wallet").header("Authorization", "Bearer older").build())
            .protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build()
        // The route is null and no network call is made; the result is the request the
        // authenticator would send again.
        val retry = AppComponent.createAuthAuthenticator(graph).authenticate(null, refused)

        // The retry uses the token read from storage.
        assertEquals("Bearer $token", retry!!.header("Authorization"))
        assertTrue(server.requests.drop(before).none { it.path.endsWith("auth/token/refresh") })
    }
}
