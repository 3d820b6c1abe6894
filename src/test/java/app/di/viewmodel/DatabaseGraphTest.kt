package app.di.viewmodel

import androidx.test.core.app.ApplicationProvider
import app.auth.SessionManager
import app.datastore.AuthTokenStore
import auth.AuthTokenEntity
import crypto.AesGcmHelper
import com.app.ellatro.EllaTroApp
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import server.StandInServer
import token.AuthTokenDao
import user.UserDao
import user.UserEntity

/**
 * A1: the graph's DAOs come from the app's Room database (key 9), and the session (key 14) is built on those same
 * DAOs: a token and a user stored through them are read back through Room, a new session restores that user, and
 * the graph's HTTP clients send that user's token.
 */
@RunWith(ProgramTestRunner::class)
class DatabaseGraphTest {
    @Test
    fun sessionIsRestoredFromRowsStoredThroughTheGraphsDaos() {
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().generatedComponent() as AppComponent
        val tokens = graph.authTokenDaoProvider.get() as AuthTokenDao
        val users = graph.userDaoProvider.get() as UserDao
        val token = AuthTokenEntity("u1", "refresh-1", "access-1")
        runBlocking {
            tokens.insert(token)
            users.insert(UserEntity("u1", "mia", null, null, "Mia Lane", null, null, null, null, null, null, null, 3, 4))
            assertEquals(token, tokens.getAuthToken("u1"))
            // A second insert for the same user replaces the row.
            tokens.insert(token.copy(token = "access-2"))
            assertEquals("access-2", tokens.getAuthToken("u1")!!.token)
        }
        (graph.authTokenStoreProvider.get() as AuthTokenStore).writeValue("previous_user_id", "u1")

        val session = graph.sessionManagerProvider.get() as SessionManager
        assertSame(tokens, session.repository.tokenStore)
        assertSame(users, session.cache.userDao)
        val end = System.currentTimeMillis() + 5000
        while (!session.hasAuthToken()) {
            check(System.currentTimeMillis() < end) { "session not restored" }
            Thread.sleep(20)
        }
        assertEquals("mia", session.userName)
        assertEquals(3, session.followerCount)

        // The graph's service client carries the stored token of the session's user.
        val server = StandInServer.current()
        val client = graph.serviceHttpClientProvider.get() as OkHttpClient
        val body = AesGcmHelper().encrypt("{\"username\":\"x\"}").toRequestBody(null)
        client.newCall(Request.Builder().url(server.baseUrl() + "auth/username/check").post(body).build()).execute().close()
        assertEquals("Bearer access-2", server.requests.last().header("Authorization"))
    }
}
