package app.settings

import androidx.test.core.app.ApplicationProvider
import app.config.AppConfig
import app.config.GradleUtil
import app.friends3.FollowUserUseCase
import app.friends3.GetFollowRequestsUseCase
import app.friendsapi.FriendsApi
import app.media2.FriendsServiceHolder
import app.settings.api.SettingsApi
import com.app.ellatro.features.friends.domain.FollowUseCase
import com.ellatro.core.data.friends.model.FollowRequestResponse
import com.ellatro.core.domain.remote.BaseResponse
import config.EnvironmentConfig
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import request.RequestHelper
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StandInServer
import server.routes.SettingsRoutes

/**
 * O3/O5: the bodies that PrivacyUpdateFetcher and FeedbackSubmitter build, sent through SettingsApi.
 * (Those two classes wait in pending/ for app.auth.SessionManager, which SettingsDependencies holds.)
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private fun <T> api(user: String, type: Class<T>): T {
        val baseUrl = GradleUtil(EnvironmentConfig(ApplicationProvider.getApplicationContext())).config.baseUrl
        val client = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer $user").build())
        }.build()
        return Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(type)
    }

    private fun body(key: String, value: String) =
        com.google.android.gms.internal.recaptcha.s4_2.e(RequestHelper(), mapOf(key to value), "toString(...)")

    @Test
    fun privateAccountTurnsAFollowIntoARequest() {
        val privacy = runBlocking { api("eve", SettingsApi::class.java).fetch(body("privacyLevel", "PRIVATE")) as Response<BaseResponse> }
        assertEquals(200, privacy.code())
        runBlocking { FollowUserUseCase(FriendsServiceHolder(api("fay", FriendsApi::class.java), AppConfig())).m(FollowUseCase.Params("eve")) }
        @Suppress("UNCHECKED_CAST")
        val requests = runBlocking {
            GetFollowRequestsUseCase(FriendsServiceHolder(api("eve", FriendsApi::class.java), AppConfig())).m(null) as Response<FollowRequestResponse>
        }
        assertEquals(listOf("fay"), requests.body()!!.result.items.map { it.id })
    }

    @Test
    fun unknownPrivacyLevelIsRefused() {
        val r = runBlocking { api("gil", SettingsApi::class.java).fetch(body("privacyLevel", "friends")) as Response<BaseResponse> }
        assertEquals(400, r.code())
    }

    @Test
    fun feedbackIsKeptAndBlankFeedbackRefused() {
        val settings = api("hal", SettingsApi::class.java)
        assertEquals(200, runBlocking { (settings.submit(body("feedBack", "more filters please")) as Response<*>).code() })
        assertEquals(400, runBlocking { (settings.submit(body("feedBack", " ")) as Response<*>).code() })
        assertEquals(listOf(mapOf("userId" to "hal", "feedBack" to "more filters please")), SettingsRoutes.feedback(StandInServer.current()))
    }
}
