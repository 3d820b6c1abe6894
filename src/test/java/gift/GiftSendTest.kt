/*
 * Signs up a new user against the test backend, then sends gifts through GiftRequestHandler over a
 * Retrofit GiftApi that carries the user's bearer token, and checks the backend's price and wallet
 * rules. signIn must run first: it sets userId and puts the signed-in GiftApi on holder, which
 * send reads. Prices and balances live in the server's shared store, so the test seeds them
 * directly between calls.
 */
package gift

import api.GiftApi
import app.api.SignupApi
import com.ellatro.core.data.livegifts.model.SendGiftResponse
import com.google.android.gms.internal.recaptcha.m_2
import com.google.gson.Gson
import crypto.AesGcmHelper
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import server.StandInServer

/** L3 send a gift in a live: GiftRequestHandler through GiftApi to the stand-in backend, paid from the sender's coins. */
@RunWith(ProgramTestRunner::class)
class GiftSendTest {
    private val server = StandInServer.current()
    private val holder = m_2()
    private lateinit var userId: String

    @Before
    fun signIn() {
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(ScalarsConverterFactory.create()).build()
        val cipher = AesGcmHelper()
        // The nanoTime suffix gives each run a username the backend's store has not yet seen.
        val body = cipher.encrypt("""{"username":"gifter${System.nanoTime()}","password":"pw"}""")
        val answer = runBlocking { retrofit.create(SignupApi::class.java).postSignUp(body.toRequestBody("text/plain".toMediaType())) }
        // The signup answer comes back encrypted with the same helper, so it is decrypted before
        // it is parsed as JSON.
        val result = JSONObject(cipher.decrypt(answer.body()!!)).getJSONObject("result")
        userId = result.getJSONObject("user").getString("id")
        val token = result.getJSONObject("authTokens").getString("token")
        // What the app's AuthInterceptor adds to each call.
        val client = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        holder.x = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create(Gson())).build().create(GiftApi::class.java)
    }

    /**
     * The result of m is not declared as a Retrofit response here, so it is cast to one.
     */
    @Suppress("UNCHECKED_CAST")
    private fun send(giftId: Int, quantity: Int): Response<SendGiftResponse> = runBlocking {
        GiftRequestHandler(holder, config.ApiConstants(), request.RequestHelper()).m(GiftParams("host-live", giftId, "live-1", quantity, "host"))
    } as Response<SendGiftResponse>

    @Test
    fun giftIsPaidFromTheWalletOrAsksForCoins() {
        // The price map is created if it is absent; its keys are gift ids as strings.
        val prices = server.store.getOrPut("gifts.prices") { java.util.concurrent.ConcurrentHashMap<String, Int>() } as MutableMap<String, Int>
        prices["7"] = 30
        // Gift 8 has no price set, so the backend answers 404.
        assertEquals(404, send(8, 1).code())
        // An empty wallet: 412, on which the live screen opens the coin purchase screen.
        assertEquals(412, send(7, 1).code())
        (server.store["wallet.balances"] as MutableMap<String, Int>)[userId] = 100
        // With 100 coins, two gifts at 30 each cost 60.
        val sent = send(7, 2).body()!!.result!!
        assertEquals(60, sent.amount)
        // 100 minus 60 leaves 40.
        assertEquals(40, sent.walletCoinBalance)
        // Another 60 is more than the 40 left, so the wallet refuses again.
        assertEquals(412, send(7, 2).code())
    }
}
