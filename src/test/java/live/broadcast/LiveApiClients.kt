package live.broadcast

import androidx.test.core.app.ApplicationProvider
import app.config.GradleUtil
import com.bumptech.glide.d_2
import config.EnvironmentConfig
import kotlinx.coroutines.runBlocking
import network.ServiceHolder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import remote.LiveBroadcastApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The live API as the signed-in user [userId] calls it, on the backend that the app's settings name. */
fun liveApiAs(userId: String): ServiceHolder = apiAs(userId, LiveBroadcastApi::class.java)

/** Any of the backend's API interfaces as the signed-in user [userId] calls it. */
fun <T> apiAs(userId: String, api: Class<T>): ServiceHolder {
    val baseUrl = GradleUtil(EnvironmentConfig(ApplicationProvider.getApplicationContext())).config.baseUrl
    val client = OkHttpClient.Builder()
        .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $userId").build()) }
        .build()
    val retrofit = Retrofit.Builder().baseUrl(baseUrl).client(client)
        .addConverterFactory(GsonConverterFactory.create()).build()
    return ServiceHolder(retrofit.create(api))
}

/** Runs a use case's call the way its flow does, and answers the backend's response. */
fun <T> d_2.call(params: Any?): retrofit2.Response<T> = runBlocking {
    @Suppress("UNCHECKED_CAST")
    m(params) as retrofit2.Response<T>
}

/** Signs a new user up on the backend as the app does; answers (user id, bearer token). */
fun signUp(name: String): Pair<String, String> {
    val retrofit = Retrofit.Builder().baseUrl(server.StandInServer.current().baseUrl())
        .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create()).build()
    val cipher = crypto.AesGcmHelper()
    val body = cipher.encrypt("""{"username":"$name${System.nanoTime()}","password":"pw"}""")
    val answer = runBlocking {
        retrofit.create(app.api.SignupApi::class.java)
            .postSignUp(body.toRequestBody("text/plain".toMediaType()))
    }
    val result = org.json.JSONObject(cipher.decrypt(answer.body()!!)).getJSONObject("result")
    return result.getJSONObject("user").getString("id") to result.getJSONObject("authTokens").getString("token")
}
