/*
 * Builds each Retrofit interface per user, with a bearer header naming that user. settings()
 * assembles SettingsDependencies from the app's assets, a new session table and that user's
 * SettingsApi. The tests read the settings home's sections, set privacy through
 * PrivacyUpdateFetcher and check the server's answer codes. One also follows, then lists follow
 * requests, through the friends use cases.
 */
package app.settings

import androidx.test.core.app.ApplicationProvider
import app.auth.SessionManager
import app.config.AppConfig
import app.config.GradleUtil
import app.friends3.FollowUserUseCase
import app.friends3.GetFollowRequestsUseCase
import app.friendsapi.FriendsApi
import app.media2.FriendsServiceHolder
import app.settings.api.SettingsApi
import app.util.AssetUtil
import com.app.ellatro.features.friends.domain.FollowUseCase
import com.ellatro.core.data.friends.model.FollowRequestResponse
import config.ApiConstants
import config.EnvironmentConfig
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import request.RequestHelper
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import settings.SettingsDependencies

/**
 * O1/O3: SettingsSource and PrivacyUpdateFetcher on SettingsDependencies (O5 feedback runs from its screen in SettingsScreensTest), to the stand-in backend.
 * SettingsDependencies is built as AppComponent.createSettingsDependencies builds it, with a signed-in user's
 * SettingsApi (the graph's SessionManager provider, case 14, and its Authorization header are not in the build yet).
 */
@RunWith(ProgramTestRunner::class)
class SettingsJobsTest {
    /**
     * Each call makes its own client, so two users in one test never share an Authorization
     * header.
     */
    private fun <T> api(user: String, type: Class<T>): T {
        val baseUrl = GradleUtil(EnvironmentConfig(ApplicationProvider.getApplicationContext())).config.baseUrl
        val client = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer $user").build())
        }.build()
        return Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(type)
    }

    /**
     * A new session table on every call; nothing is carried between calls but the server's state.
     */
    private fun settings(user: String) =
        SettingsDependencies(AssetUtil(ApplicationProvider.getApplicationContext()), app.auth.SessionTables().session(ApplicationProvider.getApplicationContext()), api(user, SettingsApi::class.java))

    /**
     * A null level sends null params instead of PrivacyParams, and the raw Response is returned so
     * the status code can be checked.
     */
    private fun privacy(user: String, level: String?) = runBlocking {
        PrivacyUpdateFetcher(settings(user), ApiConstants(), RequestHelper()).m(level?.let { PrivacyParams(it) }) as Response<*>
    }

    @Test
    fun settingsHomeListsItsFourSections() {
        val home = runBlocking { SettingsSource(settings("ida")).m(null) } as result.ResultWrapper<*>
        val sections = (home.value as settings.SettingsResponse)
        // The keys are compared as a list, so their order is asserted too.
        assertEquals(listOf("Account", "Content & Display", "Support & About", "Logout"), sections.options.keys.toList())
    }

    @Test
    fun privateAccountTurnsAFollowIntoARequest() {
        // The account turns private before the follow; made in the other order, the follow would
        // not be checked as a request.
        assertEquals(200, privacy("eve", "PRIVATE").code())
        runBlocking { FollowUserUseCase(FriendsServiceHolder(api("fay", FriendsApi::class.java), AppConfig())).m(FollowUseCase.Params("eve")) }
        @Suppress("UNCHECKED_CAST")
        val requests = runBlocking {
            // The requests are read with the private account's own token, since they are listed to
            // it.
            GetFollowRequestsUseCase(FriendsServiceHolder(api("eve", FriendsApi::class.java), AppConfig())).m(null) as Response<FollowRequestResponse>
        }
        assertEquals(listOf("fay"), requests.body()!!.result.items.map { it.id })
    }

    @Test
    fun unknownOrMissingPrivacyLevelIsRefused() {
        // A level in lower case outside the accepted set, and a missing one, both get 400.
        assertEquals(400, privacy("gil", "friends").code())
        assertEquals(400, privacy("gil", null).code())
    }
}
