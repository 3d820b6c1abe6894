package app.friends3

import androidx.test.core.app.ApplicationProvider
import app.config.AppConfig
import app.config.GradleUtil
import app.friendsapi.FriendsApi
import app.media2.FriendsServiceHolder
import com.app.ellatro.features.friends.domain.FollowUseCase
import com.app.ellatro.features.friends.domain.FollowersUseCase
import com.app.ellatro.features.friends.domain.FollowingsUseCase
import com.app.ellatro.features.friends.domain.HandleFollowRequestUseCase as HandleParam
import com.app.ellatro.features.friends.domain.SearchFriendsUseCase as SearchParam
import com.app.ellatro.features.friends.domain.UnFollowUseCase
import com.ellatro.core.data.auth.model.ProfileResponse
import com.ellatro.core.data.friends.model.FollowRequestResponse
import com.ellatro.core.data.friends.model.SocializeResponse
import com.ellatro.core.util.FRIEND_TYPE
import config.ApiConstants
import config.EnvironmentConfig
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import request.RequestHelper
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StandInServer

/** F1–F3: the friends use cases, through FriendsApi, to the stand-in backend and back. */
@RunWith(ProgramTestRunner::class)
class FriendsJobsTest {

    /** The friends API of a signed-in user, on the base URL that the program's GradleUtil gives. */
    private fun holder(user: String): FriendsServiceHolder {
        val baseUrl = GradleUtil(EnvironmentConfig(ApplicationProvider.getApplicationContext())).config.baseUrl
        val client = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer $user").build())
        }.build()
        val api = Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(FriendsApi::class.java)
        return FriendsServiceHolder(api, AppConfig())
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> run(useCase: com.bumptech.glide.d_2, params: Any?): Response<T> = runBlocking { useCase.m(params) as Response<T> }

    @Test
    fun followThenBrowseAndSearchFollowersAndFollowings() {
        val alice = holder("alice")
        val bob = holder("bob")
        assertTrue(run<Any>(FollowUserUseCase(alice), FollowUseCase.Params("bob")).isSuccessful)
        assertTrue(run<Any>(FollowUserUseCase(bob), FollowUseCase.Params("alice")).isSuccessful)

        val followers = run<SocializeResponse>(GetFollowersUseCase(alice), FollowersUseCase.Param("bob", null)).body()!!
        assertEquals(listOf("alice"), followers.result.items.map { it.id })
        val followings = run<SocializeResponse>(GetFollowingsUseCase(bob), FollowingsUseCase.Param("alice", null)).body()!!
        assertEquals(listOf("bob"), followings.result.items.map { it.id })

        val search = SearchFriendsUseCase(alice)
        assertEquals(listOf("alice"), run<SocializeResponse>(search, SearchParam.Param("bob", FRIEND_TYPE.FOLLOWER, "ali")).body()!!.result.items.map { it.id })
        assertEquals(emptyList<String>(), run<SocializeResponse>(search, SearchParam.Param("bob", FRIEND_TYPE.FOLLOWER, "zed")).body()!!.result.items.map { it.id })
        assertEquals(listOf("bob"), run<SocializeResponse>(search, SearchParam.Param("", FRIEND_TYPE.FRIEND, "bo")).body()!!.result.items.map { it.id })
    }

    @Test
    fun unfollowAndRemoveFollowerShowInProfileCounts() {
        val carol = holder("carol")
        val dave = holder("dave")
        run<Any>(FollowUserUseCase(carol), FollowUseCase.Params("dave"))
        run<Any>(FollowUserUseCase(dave), FollowUseCase.Params("carol"))
        val profile = GetUserProfileUseCase(carol, ApiConstants(), RequestHelper())
        assertEquals(1, run<ProfileResponse>(profile, "dave").body()!!.result!!.followers)

        run<Any>(UnfollowUserUseCase(carol), UnFollowUseCase.Params("dave"))
        assertEquals(0, run<ProfileResponse>(profile, "dave").body()!!.result!!.followers)
        run<Any>(RemoveFollowerUseCase(carol, ApiConstants(), RequestHelper()), "dave")
        assertEquals(0, run<ProfileResponse>(profile, "carol").body()!!.result!!.followers)
    }

    @Test
    fun followRequestToPrivateAccountIsAcceptedOrRejected() {
        StandInServer.current().store["users"] = mutableMapOf("erin" to mutableMapOf<String, Any>("privacyLevel" to "PRIVATE"))
        val erin = holder("erin")
        run<Any>(FollowUserUseCase(holder("frank")), FollowUseCase.Params("erin"))
        run<Any>(FollowUserUseCase(holder("gina")), FollowUseCase.Params("erin"))
        val requests = run<FollowRequestResponse>(GetFollowRequestsUseCase(erin), null).body()!!
        assertEquals(listOf("frank", "gina"), requests.result.items.map { it.id })

        val handle = HandleFollowRequestUseCase(erin, ApiConstants(), RequestHelper())
        assertTrue(run<Any>(handle, HandleParam.Param("frank", "ACCEPT")).isSuccessful)
        assertTrue(run<Any>(handle, HandleParam.Param("gina", "REJECT")).isSuccessful)
        // A request is answered once.
        assertFalse(run<Any>(handle, HandleParam.Param("gina", "ACCEPT")).isSuccessful)
        assertEquals(listOf("frank"), run<SocializeResponse>(GetFollowersUseCase(erin), FollowersUseCase.Param("erin", null)).body()!!.result.items.map { it.id })
        assertEquals(0, run<SocializeResponse>(GetPagedFollowRequestsUseCase(erin), null).body()!!.result.items.size)
    }

    @Test
    fun followWithoutParamsSendsEmptyIdAndIsRefused() {
        assertEquals(400, run<Any>(FollowUserUseCase(holder("hank")), null).code())
    }
}
