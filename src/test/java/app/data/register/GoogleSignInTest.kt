/*
 * Signs in with a Google ID token from start to end. The view model's token exchange goes through
 * a Retrofit client aimed at the running test server. Its result must then appear in the shared
 * user and token tables, in the token store and in the session. The session, its helpers and the
 * view model share one set of tables and one store, so each write can be read back. The session
 * must finish its check for a previous user before the login runs, and an empty token must come
 * back as an error result.
 */
package app.data.register

import androidx.test.core.app.ApplicationProvider
import app.api.AuthApi
import app.auth.FloatEncodingPredicate
import app.auth.SessionManager
import app.auth.SessionStateCallback
import app.auth.VideoCreationViewModel
import app.auth2.TokenExchangeCall
import app.datastore.AuthTokenStore
import app.navigation2.ApiClient
import auth.AuthTokenEntity
import auth.result.ApiResultError
import auth.result.ApiResultSuccess
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.SocialSignupViewModel
import com.ellatro.core.data.auth.model.RegisterResponse
import com.google.gson.Gson
import crypto.AesGcmHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import server.StandInServer
import token.AuthTokenDao
import user.UserDao
import user.UserEntity
import java.util.concurrent.ConcurrentHashMap

/** B2 sign in with a Google ID token: SocialSignupViewModel through TokenExchangeCall to the stand-in, then the session. */
@RunWith(ProgramTestRunner::class)
class GoogleSignInTest {
    private val tables = app.auth.SessionTables()
    private val users = tables.users
    private val tokens = tables.tokens
    private val cipher = AesGcmHelper()
    private val gson = Gson()
    private val store = AuthTokenStore(ApplicationProvider.getApplicationContext())
    /**
     * The session's three helpers read the same users table, and the session is given the same
     * store as the view model, so it sees the view model's writes.
     */
    private val session = SessionManager(FloatEncodingPredicate(users, tokens), SessionStateCallback(users), VideoCreationViewModel(users), store)

    /** The view model as the graph makes it: use case and stores in the constructor, the session helpers injected. */
    private fun viewModel(): SocialSignupViewModel {
        val client = ApiClient()
        // Only a scalars converter is added, so the API's bodies pass as plain strings.
        client.authService = Retrofit.Builder().baseUrl(StandInServer.current().baseUrl())
            .addConverterFactory(ScalarsConverterFactory.create()).build().create(AuthApi::class.java)
        return SocialSignupViewModel(TokenExchangeCall(client, config.ApiConstants(), cipher, gson), store, tokens, users).apply {
            gson = this@GoogleSignInTest.gson
            aesGcmEncryption = cipher
            sessionManager = session
        }
    }

    /**
     * Polls every 20 ms for up to 5 s and returns silently on timeout, so the assertion after it
     * is what fails.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun googleTokenSignsInAndKeepsTheUser() {
        val model = viewModel()
        // Waits for the session's start-up check for a previous user, so the login begins from a
        // settled session.
        waitFor { (session.stateFlow.value as app.auth.SessionState).didCheckForPreviousAuthUser }
        // The nanoTime suffix gives each run a new token.
        runBlocking { model.loginWithGoogle("google-id-${System.nanoTime()}") }
        val user = ((model.loginState.value as ApiResultSuccess<*>).data as RegisterResponse).result!!.user
        assertEquals(user.id, users.rows[user.id]!!.id)
        assertTrue(tokens.rows[user.id]!!.token!!.isNotEmpty())
        // The login records this user as the previous one in the store, which is the key a later
        // start reads.
        assertEquals(user.id, store.readValue("previous_user_id"))
        // The session takes up the new token asynchronously, hence this second wait.
        waitFor { session.hasAuthToken() }
        assertEquals(user.id, session.userId)

        // An empty token ends in an error result carrying the view model's message, not a thrown
        // exception.
        runBlocking { model.loginWithGoogle("") }
        assertEquals("idToken is required", (model.loginState.value as ApiResultError<*>).msg)
    }
}
