/*
 * Calls two use cases against StandInServer and checks how refused calls surface in their flows. A
 * first signup creates a user, and its decrypted body yields an auth token. Repeating that signup
 * through the flow must end in RESPONSE_ERROR. The token then authorizes a gift request, after the
 * gift's price is set in the server's store, and that call must end in PRECONDITION_FAILED.
 */
package auth.result

import androidx.test.core.app.ApplicationProvider
import api.GiftApi
import app.auth2.SignupCall
import app.auth2.SignupParams
import app.di.viewmodel.AppComponent
import com.ellatro.core.domain.remote.ResponseErrors
import com.google.android.gms.internal.recaptcha.m_2
import com.google.gson.Gson
import crypto.AesGcmHelper
import gift.GiftParams
import gift.GiftRequestHandler
import com.app.ellatro.EllaTroApp
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StandInServer

/**
 * Results: a use case's flow (d_2.D through EncryptedImageLoader) answers LoadingState, then a refused call as
 * ApiResultError with the backend's error text and the kind its status means: 412 PRECONDITION_FAILED (a gift
 * the wallet can't pay), any status without its own kind RESPONSE_ERROR (a user name that is taken).
 */
@RunWith(ProgramTestRunner::class)
class UseCaseErrorKindsTest {

    @Test
    fun refusedCallsAnswerTheBackendsTextAndTheirKind() {
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().generatedComponent() as AppComponent
        val cipher = AesGcmHelper()
        val signup = SignupCall(AppComponent.createApiClient(graph), cipher, Gson())
        // System.nanoTime() makes the user name fresh on each run, so the first signup succeeds
        // and the repeat below is refused as taken.
        val params = SignupParams("Ada", "ada" + System.nanoTime(), "pw", "2000-01-01", null, null, "+1")
        @Suppress("UNCHECKED_CAST")
        val first = runBlocking { signup.m(params) } as Response<String>
        // The body is decrypted with the same AesGcmHelper that SignupCall was given, and
        // result.authTokens.token is read from it. A missing key throws JSONException and fails
        // the test.
        val token = JSONObject(cipher.decrypt(first.body()!!)).getJSONObject("result").getJSONObject("authTokens").getString("token")

        // toList collects every emission until the flow completes, so the first and last emissions
        // can be checked.
        val again = runBlocking { signup.D(params).toList() }
        assertTrue(again.first() is LoadingState<*>)
        val taken = again.last() as ApiResultError<*>
        assertEquals("username is taken", taken.msg)
        assertEquals(ResponseErrors.RESPONSE_ERROR, taken.errorCode)

        val server = StandInServer.current()
        @Suppress("UNCHECKED_CAST")
        (server.store.getOrPut("gifts.prices") { java.util.concurrent.ConcurrentHashMap<String, Int>() } as MutableMap<String, Int>)["7"] = 30
        // Every request made through this client carries the signed-up user's bearer token.
        val client = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val gifts = m_2()
        // The gift API built here points at the server's base URL and uses the authorizing client.
        gifts.x = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson())).build().create(GiftApi::class.java)
        val unpaid = runBlocking {
            GiftRequestHandler(gifts, config.ApiConstants(), request.RequestHelper()).D(GiftParams("host-live", 7, "live-1", 1, "host")).toList()
        }.last() as ApiResultError<*>
        assertEquals(ResponseErrors.PRECONDITION_FAILED, unpaid.errorCode)
    }
}
