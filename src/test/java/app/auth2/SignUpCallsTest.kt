/*
 * Runs the sign-up side of the auth calls against the backend, with an HTTP client that chains
 * AppHeadersInterceptor and then NetworkErrorInterceptor. setUp gives the device a per-test
 * ANDROID_ID, builds DeviceInfoUtil from it and puts five services onto one ApiClient. The tests
 * check three things. A user name becomes unavailable once SignupCall takes it. A REGISTER code
 * read from the backend's store verifies only once. Every request carries the device headers,
 * while a route the backend doesn't serve ends as HTTPNotFoundException.
 */
package app.auth2

import androidx.test.core.app.ApplicationProvider
import app.api.ApiCallAdapter
import app.api.AuthApi
import app.api.SignupApi
import app.auth3.AppHeadersInterceptor
import app.auth3.NetworkErrorInterceptor
import app.navigation2.ApiClient
import com.ellatro.core.data.auth.model.CheckUserNameResponse
import com.ellatro.core.domain.remote.HTTPNotFoundException
import com.google.gson.Gson
import crypto.AesGcmHelper
import device.DeviceInfoUtil
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import server.StandInServer
import service.UserService

/** B6 user-name check and sign-up, B4 code check, B8 the headers every call carries: the program's calls to the stand-in. */
@RunWith(ProgramTestRunner::class)
class SignUpCallsTest {
    private val cipher = AesGcmHelper()
    private val gson = Gson()
    private val client = ApiClient()
    /**
     * Eight UUID characters give a short name and email that differ for each test instance.
     */
    private val user = "lia" + java.util.UUID.randomUUID().toString().take(8)
    private val server = StandInServer.current()
    private lateinit var device: DeviceInfoUtil

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The ANDROID_ID is set before DeviceInfoUtil is built, so the last test can compare the
        // x-device-id header with the id that DeviceInfoUtil reports.
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "device-$user")
        device = DeviceInfoUtil(context)
        // The HTTP client as the graph makes it: the app's header and error interceptors.
        val http = OkHttpClient.Builder().addInterceptor(AppHeadersInterceptor(device)).addInterceptor(NetworkErrorInterceptor()).build()
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).client(http)
            .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).build()
        client.authService = retrofit.create(AuthApi::class.java)
        client.loginService = client.authService
        client.signupService = retrofit.create(SignupApi::class.java)
        client.service = retrofit.create(UserService::class.java)
        client.callAdapter = retrofit.create(ApiCallAdapter::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(call: com.bumptech.glide.d_2, params: Any): Response<String> = runBlocking { call.m(params) } as Response<String>

    /**
     * Returns the backend's available flag, or null when the body or its result is missing.
     */
    private fun available(name: String): Boolean? {
        val check = UserNameCheckRepository(client, config.ApiConstants(), request.RequestHelper(), cipher, gson)
        @Suppress("UNCHECKED_CAST")
        val answer = runBlocking { check.m(UserNameParams(name)) } as Response<CheckUserNameResponse?>
        return answer.body()?.result?.available
    }

    @Test
    fun userNameIsFreeUntilSignUpTakesIt() {
        // A fresh name is free before sign-up.
        assertEquals(true, available(user))
        val signup = SignupCall(client, cipher, gson)
        val created = run(signup, SignupParams("Lia Moss", user, "pass-1", "2001-05-04", "$user@mail.test", null, "+44"))
        assertEquals(user, JSONObject(cipher.decrypt(created.body()!!)).getJSONObject("result").getJSONObject("user").getString("username"))
        assertEquals(false, available(user))
        // A second sign-up with the taken name gets 409 even with different details.
        assertEquals(409, run(signup, SignupParams("Other", user, "pass-2", "2001-05-04", null, null, "+44")).code())
        // Logging in with the new password shows that sign-up created a usable account.
        assertEquals(200, run(LoginCall(client, cipher, gson), LoginParams(user, "pass-1")).code())
    }

    @Test
    fun codeSentToANewEmailIsGoodOnce() {
        val email = "$user@mail.test"
        assertEquals(200, run(VerifyIdentityCall(client, config.ApiConstants(), request.RequestHelper(), cipher),
            VerifyIdentityParams(email, "EMAIL", "REGISTER", null)).code())
        // The code is read straight from the backend's store under REGISTER:<email>.
        val code = (server.store["auth.otps"] as Map<*, *>)["REGISTER:$email"] as String
        val submit = SubmitOtpLambda(client, config.ApiConstants(), request.RequestHelper(), cipher)
        // Picks a six-digit code that surely differs from the real one: 111111 if the real code is
        // 000000, otherwise 000000.
        val wrong = if (code == "000000") "111111" else "000000"
        assertEquals(400, run(submit, VerificationParams(email, "EMAIL", wrong, "REGISTER")).code())
        val ok = run(submit, VerificationParams(email, "EMAIL", code, "REGISTER"))
        assertTrue(JSONObject(cipher.decrypt(ok.body()!!)).getJSONObject("result").getString("token").isNotEmpty())
        // Reusing the accepted code gets 400, so each code verifies only once.
        assertEquals(400, run(submit, VerificationParams(email, "EMAIL", code, "REGISTER")).code())
    }

    @Test
    fun everyCallCarriesTheDeviceHeadersAndAMissingRouteThrows() {
        // This call is made only so that the last recorded request has headers to inspect.
        available(user)
        val sent = server.requests.last()
        assertEquals(android.os.Build.BRAND, sent.header("brand"))
        assertEquals(android.os.Build.MODEL, sent.header("model"))
        assertEquals("1.1.0", sent.header("app-version"))
        assertEquals(device.deviceId, sent.header("x-device-id"))
        // runCatching captures the exception thrown out of runBlocking so its type can be checked.
        val missing = runCatching { runBlocking { retrofitTo404() } }.exceptionOrNull()
        assertTrue(missing is HTTPNotFoundException)
        assertFalse(server.requests.isEmpty())
    }

    /**
     * Builds the same interceptor chain with "nowhere/" appended to the base URL, a path the
     * backend doesn't serve, so checkUserName gets a 404 that ends as the exception checked above.
     */
    private suspend fun retrofitTo404() {
        val http = OkHttpClient.Builder().addInterceptor(AppHeadersInterceptor(device)).addInterceptor(NetworkErrorInterceptor()).build()
        Retrofit.Builder().baseUrl(server.baseUrl() + "nowhere/").client(http).addConverterFactory(ScalarsConverterFactory.create())
            .build().create(UserService::class.java).checkUserName(okhttp3.RequestBody.create(null, ""))
    }
}
