package app.friends3

import androidx.test.core.app.ApplicationProvider
import app.config.AppConfig
import app.config.GradleUtil
import app.friendsapi.FriendsApi
import app.media2.FriendsServiceHolder
import auth.result.ApiResultSuccess
import com.app.ellatro.features.friends.domain.FollowUseCase
import com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel
import com.ellatro.core.data.friends.model.SocializeResponse
import config.ApiConstants
import config.EnvironmentConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import request.RequestHelper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StandInServer

/** F3 through FriendsViewModel: a private account accepts a follow request (sendFriendRequest), then its followers list it. */
@RunWith(RobolectricTestRunner::class)
class FriendsViewModelTest {

    private fun holder(user: String): FriendsServiceHolder {
        val baseUrl = GradleUtil(EnvironmentConfig(ApplicationProvider.getApplicationContext())).config.baseUrl
        val client = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer $user").build())
        }.build()
        val api = Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(FriendsApi::class.java)
        return FriendsServiceHolder(api, AppConfig())
    }

    @Test
    fun acceptedFollowRequestShowsInFollowers() {
        StandInServer.current().store["users"] = mutableMapOf("ivy" to mutableMapOf<String, Any>("privacyLevel" to "PRIVATE"))
        runBlocking { FollowUserUseCase(holder("jack")).m(FollowUseCase.Params("ivy")) }
        val ivy = holder("ivy")
        val vm = FriendsViewModel(
            SearchFriendsUseCase(ivy), GetFollowersUseCase(ivy), GetFollowingsUseCase(ivy), FollowUserUseCase(ivy),
            UnfollowUserUseCase(ivy), GetPagedFollowRequestsUseCase(ivy), FriendsPageLoader(ivy),
            HandleFollowRequestUseCase(ivy, ApiConstants(), RequestHelper()), GetFollowRequestsUseCase(ivy),
            GetUserProfileUseCase(ivy, ApiConstants(), RequestHelper()), RemoveFollowerUseCase(ivy, ApiConstants(), RequestHelper())
        ).apply { ioDispatcher = Dispatchers.IO }

        vm.sendFriendRequest("jack", "ACCEPT")
        runBlocking { withTimeout(10_000) { vm.requestActionState.first { it is ApiResultSuccess } } }

        vm.searchFollowers("ivy")
        val followers = runBlocking { withTimeout(10_000) { vm.friends.first { it is ApiResultSuccess } } }
        assertEquals(listOf("jack"), (followers!!.data as SocializeResponse).result.items.map { it.id })
    }
}
