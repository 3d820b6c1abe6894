/*
 * Exercises keeping a session with SessionManager built over in-memory SessionTables and the app's
 * AuthTokenStore. Each test first signs up a fresh account on the backend through SignupCall and
 * decrypts the reply to get the user and token. One test signs in, then sends a UserService call
 * through AuthInterceptor and checks the bearer header and the backend's token-to-user map. The
 * other test signs in, builds a second SessionManager to stand for a restart, and sees the user
 * restored. It then logs out and checks that a third start finds nobody.
 */
package app.auth

import androidx.test.core.app.ApplicationProvider
import app.api.SignupApi
import app.auth2.SignupCall
import app.auth2.SignupParams
import app.datastore.AuthTokenStore
import app.navigation2.ApiClient
import auth.AuthTokenEntity
import com.ellatro.core.data.auth.model.LoginResponse
import com.ellatro.core.data.auth.model.toEntity
import com.google.gson.Gson
import crypto.AesGcmHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import server.StandInServer
import server.routes.AuthRoutes
import token.AuthTokenDao
import user.UserDao
import user.UserEntity
import java.util.concurrent.ConcurrentHashMap

/** B8 keep the session across a restart, and log out: SessionManager with the stored user, token and key/value store. */
@RunWith(ProgramTestRunner::class)
class SessionKeepTest {
    /**
     * The tables and the store are shared by every start() call in a test, which is what lets a
     * new SessionManager find the previous session.
     */
    private val tables = app.auth.SessionTables()
    private val users = tables.users
    private val tokens = tables.tokens
    private val store = AuthTokenStore(ApplicationProvider.getApplicationContext())

    /** A SessionManager as the graph builds one: a new one is what the app has after a restart. */
    private fun start() = SessionManager(FloatEncodingPredicate(users, tokens), SessionStateCallback(users), VideoCreationViewModel(users), store)

    /**
     * Unlike a silent poll, this helper throws with its label once five seconds pass without the
     * check holding.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            Thread.sleep(20)
        }
    }

    /** Signs up on the backend, as the user-name screen does. */
    private fun signUp(name: String): com.ellatro.core.data.auth.model.LoginResult {
        val cipher = AesGcmHelper()
        val client = ApiClient()
        // The scalars converter returns the reply body as the encrypted string, which is decrypted
        // below.
        client.signupService = Retrofit.Builder().baseUrl(StandInServer.current().baseUrl())
            .addConverterFactory(ScalarsConverterFactory.create()).build().create(SignupApi::class.java)
        @Suppress("UNCHECKED_CAST")
        val answer = runBlocking { SignupCall(client, cipher, Gson()).m(SignupParams("Kai", name, "pw", "2000-01-01", null, null, "+1")) } as Response<String>
        // The decrypted body is LoginResponse JSON; its result carries the new user and auth
        // token, and a missing one fails the test through !!.
        return Gson().fromJson(cipher.decrypt(answer.body()!!), LoginResponse::class.java).result!!
    }

    @Test
    fun callsCarryTheSignedInUsersToken() {
        // The nanoTime suffix makes the username unique, so sign-up is not refused as a taken
        // name.
        val result = signUp("tia" + System.nanoTime())
        val user = result.user!!
        // Only the token row is stored here; this test does not need the user row.
        runBlocking { tokens.insert(result.authToken.toEntity(user.id)) }
        val session = start()
        // The Login event is sent only after the manager has finished its check for a previous
        // user.
        waitFor("first start checked") { (session.stateFlow.value as SessionState).didCheckForPreviousAuthUser }
        session.onTriggerEvent(CameraUtils(user, result.authToken))
        waitFor("signed in") { session.hasAuthToken() }
        val server = StandInServer.current()
        // AuthTokenManager reads the same token table that the session was signed in against.
        val http = okhttp3.OkHttpClient.Builder().addInterceptor(app.auth3.AuthInterceptor(app.keyvalue.AuthTokenManager(tokens), session)).build()
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).client(http).addConverterFactory(ScalarsConverterFactory.create())
            .build().create(service.UserService::class.java)
        runBlocking { api.checkUserName(AesGcmHelper().encrypt("{\"username\":\"x\"}").toRequestBody(null)) }
        // The backend records each request, and the last one is the checkUserName call just made.
        val sent = server.requests.last().header("Authorization")!!
        assertEquals("Bearer " + result.authToken.token, sent)
        // The backend maps the sent token to the signed-up user's id, so the header carried a live
        // token.
        assertEquals(user.id, AuthRoutes.tokens(server)[result.authToken.token])
    }

    @Test
    fun signedInUserIsRestoredAfterARestartUntilLogout() {
        val name = "kai" + System.nanoTime()
        val result = signUp(name)
        // The stored user carries its token, copied in from the sign-up result.
        val user = result.user!!.copy(authToken = result.authToken)

        // What sign-in keeps: the user and token rows (as LoginViewModel does), then the Login event.
        runBlocking { users.insert(user.toEntity()); tokens.insert(result.authToken.toEntity(user.id)) }
        val first = start()
        waitFor("first start checked") { (first.stateFlow.value as SessionState).didCheckForPreviousAuthUser }
        // Rows alone don't sign anyone in: before the Login event the first manager has no token.
        assertFalse(first.hasAuthToken())
        first.onTriggerEvent(CameraUtils(user, result.authToken))
        waitFor("signed in") { first.hasAuthToken() }
        // Sign-in saves the user id under previous_user_id, which the next start reads.
        assertEquals(user.id, store.readValue("previous_user_id"))

        // After a restart the previous user comes back from the stored rows.
        val second = start()
        // A second manager over the same tables restores the user's id and name from
        // previous_user_id and the stored user row.
        waitFor("restored") { second.hasAuthToken() }
        assertEquals(user.id, second.userId)
        assertEquals(name, second.userName)

        // Logout: the token goes at once, the profile with it, and the next start finds nobody.
        second.onTriggerEvent(CameraFragment())
        // Logout clears the token and the current user at once, while the stored key is cleared
        // later, hence the wait below.
        assertFalse(second.hasAuthToken())
        assertNull(second.currentUser)
        waitFor("cleared") { store.readValue("previous_user_id") == "" }
        val third = start()
        waitFor("third start checked") { (third.stateFlow.value as SessionState).didCheckForPreviousAuthUser }
        assertFalse(third.hasAuthToken())
        // With no previous user, userId is expected to be empty rather than null.
        assertTrue(third.userId.isEmpty())
    }
}
