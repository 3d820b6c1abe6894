/*
 * Exercises profile update and profile read against the app's configured base URL. Each call gets
 * its own Retrofit client whose interceptor sends the given user name as a bearer token. update()
 * wraps ProfileApi in a ServiceHolder for ProfileUpdateCall and returns the raw Response.
 * profile() wraps UserProfileApi for UserProfileLambda and unwraps body().result. The tests rely
 * on the server keeping state between calls, so a bio stored by one update is read back by a later
 * profile().
 */
package app.editprofile

import androidx.test.core.app.ApplicationProvider
import app.api.ProfileApi
import app.auth2.ProfileUpdateCall
import app.auth2.ProfileUpdateParams
import app.auth2.UserProfileLambda
import config.ApiConstants
import app.config.GradleUtil
import app.remote.UserProfileApi
import com.app.ellatro.features.onboarding.domain.UserProfileUseCase
import com.ellatro.core.data.auth.model.ProfileResponse
import app.net.converters.PlainConverterFactory
import config.EnvironmentConfig
import kotlinx.coroutines.runBlocking
import network.ServiceHolder
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import request.RequestHelper
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** E1/E2: edit name and bio through ProfileUpdateCall, then view the profile through UserProfileLambda. */
@RunWith(ProgramTestRunner::class)
class ProfileJobsTest {
    /**
     * A new client per call, so the Authorization header always names the user passed in.
     */
    private fun <T> api(user: String, type: Class<T>): T {
        val baseUrl = GradleUtil(EnvironmentConfig(ApplicationProvider.getApplicationContext())).config.baseUrl
        val client = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer $user").build())
        }.build()
        // PlainConverterFactory is added before Gson, so Retrofit asks it first for each type and
        // Gson handles the types it declines.
        return Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(PlainConverterFactory()).addConverterFactory(GsonConverterFactory.create()).build().create(type)
    }

    /**
     * runBlocking waits for the suspend m(). The result is cast to Response, so a test can read
     * the status code, 400 included, instead of getting a parsed body.
     */
    private fun update(user: String, params: ProfileUpdateParams?): Response<*> = runBlocking {
        ProfileUpdateCall(ServiceHolder(0, 0).apply { profileService = api(user, ProfileApi::class.java) }, ApiConstants(), RequestHelper()).m(params) as Response<*>
    }

    /** The profile answer, the app's ProfileResponse model. */
    @Suppress("UNCHECKED_CAST")
    private fun profile(viewer: String, userId: String) = runBlocking {
        // The !! on body and result make an error answer or a missing result fail the test with an
        // exception.
        UserProfileLambda(ServiceHolder(0, 0).apply { service = api(viewer, UserProfileApi::class.java) }).m(UserProfileUseCase.Params(userId)) as Response<ProfileResponse>
    }.body()!!.result!!

    @Test
    fun editNameAndBioThenViewProfile() {
        assertEquals(200, update("ann", ProfileUpdateParams("likes hiking", "Ann Lee", null, null, null, 0)).code())
        val seen = profile("ben", "ann")
        assertEquals("Ann Lee", seen.fullName)
        assertEquals("likes hiking", seen.bio)
    }

    @Test
    fun fieldsLeftNullKeepTheirStoredValues() {
        update("cat", ProfileUpdateParams("first bio", "Cat", null, null, null, 0))
        // mask 1 leaves bio out: only the name changes.
        update("cat", ProfileUpdateParams("ignored", "Cat Two", null, null, null, 1))
        val seen = profile("cat", "cat")
        assertEquals("Cat Two", seen.fullName)
        assertEquals("first bio", seen.bio)
    }

    @Test
    fun nullParamsSendEmptyBodyAndAreRefused() {
        assertEquals(400, update("dan", null).code())
    }
}
