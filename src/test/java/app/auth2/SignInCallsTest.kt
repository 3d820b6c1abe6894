/*
 * Sends the sign-in calls LoginCall, ForgotPasswordCall, VerifyIdentityCall, ValidateCaptchaCall
 * and TokenExchangeCall through Retrofit services on one ApiClient and checks their status codes
 * and decrypted result JSON. setUp registers an account under a random username by posting an
 * encrypted sign-up body directly, so the login and reset tests have a known password and email.
 * Replies arrive as encrypted strings: run() returns them raw and result() decrypts them with the
 * same AesGcmHelper before reading "result". The last test exercises the cipher on its own.
 */
package app.auth2

import app.api.AuthApi
import app.api.PasswordApi
import app.api.SignupApi
import app.navigation2.ApiClient
import com.google.gson.Gson
import crypto.AesGcmHelper
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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

/** B1 log in, B2 Google token exchange, B4 sending codes: the program's calls, through the API, to the stand-in backend. */
@RunWith(ProgramTestRunner::class)
class SignInCallsTest {
    private val cipher = AesGcmHelper()
    private val gson = Gson()
    private val client = ApiClient()
    /**
     * The random UUID suffix keeps the account name and email from colliding with one registered
     * earlier.
     */
    private val user = "mara" + java.util.UUID.randomUUID()

    @Before
    fun setUp() {
        // Retrofit tries converters in the order added, so String replies go through the scalars
        // converter raw, ready to decrypt; Gson handles other types.
        val retrofit = Retrofit.Builder().baseUrl(StandInServer.current().baseUrl())
            .addConverterFactory(ScalarsConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).build()
        client.authService = retrofit.create(AuthApi::class.java)
        // loginService and authService are the same AuthApi instance.
        client.loginService = client.authService
        client.passwordService = retrofit.create(PasswordApi::class.java)
        val signup = retrofit.create(SignupApi::class.java)
        // The account that the jobs sign in to (SignupCall itself is still pending), sent as SignupCall sends it.
        val body = cipher.encrypt("""{"username":"$user","password":"first-pass","dob":"2000-01-01","email":"$user@mail.test"}""")
        // The reply is ignored, since the account only has to exist for the tests below.
        runBlocking { signup.postSignUp(body.toRequestBody("text/plain".toMediaType())) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(call: com.bumptech.glide.d_2, params: Any): Response<String> =
        runBlocking { call.m(params) } as Response<String>

    /**
     * Throws on a null body, so use it only on a successful response.
     */
    private fun result(response: Response<String>) = JSONObject(cipher.decrypt(response.body()!!)).getJSONObject("result")

    @Test
    fun logInWithTheAccountsPassword() {
        val login = LoginCall(client, cipher, gson)
        val ok = run(login, LoginParams(user, "first-pass"))
        assertEquals(user, result(ok).getJSONObject("user").getString("username"))
        assertTrue(result(ok).getJSONObject("authTokens").getString("token").isNotEmpty())
        // A wrong password is expected to come back as 401, so only the code is read.
        assertEquals(401, run(login, LoginParams(user, "wrong")).code())
    }

    @Test
    fun sendResetCodeToTheAccountsEmail() {
        val send = ForgotPasswordCall(client, config.ApiConstants(), request.RequestHelper(), cipher)
        fun params(email: String) = com.app.ellatro.features.onboarding.domain.ForgotPasswordUseCase.Params(email, "EMAIL", "FORGOT_PASS", null)
        val sent = run(send, params("$user@mail.test"))
        assertEquals("otp sent", JSONObject(cipher.decrypt(sent.body()!!)).getJSONObject("result").getString("message"))
        // The codes are read straight from the backend's store, keyed by purpose and email, e.g.
        // FORGOT_PASS:<user>@mail.test, and must be six digits.
        val codes = StandInServer.current().store["auth.otps"] as Map<*, *>
        assertTrue((codes["FORGOT_PASS:$user@mail.test"] as String).matches(Regex("\\d{6}")))
        // An email with no account gets 404.
        assertEquals(404, run(send, params("stranger@mail.test")).code())
    }

    @Test
    fun signUpCodeOnlyForANewEmailAndAfterCaptcha() {
        val verify = VerifyIdentityCall(client, config.ApiConstants(), request.RequestHelper(), cipher)
        // A REGISTER code goes to a new address (200); the setUp account's address is already
        // taken (409).
        assertEquals(200, run(verify, VerifyIdentityParams("new$user@mail.test", "EMAIL", "REGISTER", null)).code())
        assertEquals(409, run(verify, VerifyIdentityParams("$user@mail.test", "EMAIL", "REGISTER", null)).code())
        val captcha = ValidateCaptchaCall(client, config.ApiConstants(), request.RequestHelper(), cipher, device.DeviceInfoUtil(androidx.test.core.app.ApplicationProvider.getApplicationContext()))
        // Without a captcha token the request is refused with 400; with one it passes with 200.
        assertEquals(400, run(captcha, VerifyCaptchaParams("new$user@mail.test", "EMAIL", "REGISTER", null)).code())
        assertEquals(200, run(captcha, VerifyCaptchaParams("new$user@mail.test", "EMAIL", "REGISTER", "captcha-token")).code())
    }

    @Test
    fun googleTokenExchangeKeepsOneAccountPerGoogleUser() {
        val exchange = TokenExchangeCall(client, config.ApiConstants(), cipher, gson)
        // The same Google id twice yields the same user id, and a different id yields another
        // account.
        val first = result(run(exchange, IdTokenParams("google-id-1"))).getJSONObject("user").getString("id")
        assertEquals(first, result(run(exchange, IdTokenParams("google-id-1"))).getJSONObject("user").getString("id"))
        assertNotEquals(first, result(run(exchange, IdTokenParams("google-id-2"))).getJSONObject("user").getString("id"))
    }

    @Test
    fun payloadCipherRejectsAlteredText() {
        val sealed = cipher.encrypt("{\"otp\":\"1234\"}")
        assertEquals("{\"otp\":\"1234\"}", cipher.decrypt(sealed))
        // Encrypting the same text again gives different ciphertext.
        assertNotEquals(sealed, cipher.encrypt("{\"otp\":\"1234\"}"))
        // Changing the last character of the ciphertext makes decrypt return "" rather than the
        // text or an exception.
        assertEquals("", cipher.decrypt(sealed.dropLast(1) + (sealed.last() + 1)))
    }
}
