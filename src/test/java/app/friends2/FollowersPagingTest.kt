package app.friends2

import androidx.test.core.app.ApplicationProvider
import app.config.AppConfig
import app.config.GradleUtil
import app.friends3.*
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
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import request.RequestHelper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** F1 followers list in pages: FriendsSocializeCollector keeps the next page in currentPage, the next searchFollowers reads it. */
@RunWith(ProgramTestRunner::class)
class FollowersPagingTest {

    private fun holder(user: String): FriendsServiceHolder {
        val baseUrl = GradleUtil(EnvironmentConfig(ApplicationProvider.getApplicationContext())).config.baseUrl
        val client = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer $user").build())
        }.build()
        val api = Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(FriendsApi::class.java)
        return FriendsServiceHolder(api, AppConfig())
    }

    private fun page(vm: FriendsViewModel, size: Int) = runBlocking {
        withTimeout(10_000) {
            vm.friends.first { it is ApiResultSuccess && (it.data as SocializeResponse).result.items.size == size }
        }
    }

    @Test
    fun followersLoadPageByPage() {
        runBlocking { for (i in 0..20) FollowUserUseCase(holder("fan$i")).m(FollowUseCase.Params("kim")) }
        val kim = holder("kim")
        val vm = FriendsViewModel(
            SearchFriendsUseCase(kim), GetFollowersUseCase(kim), GetFollowingsUseCase(kim), FollowUserUseCase(kim),
            UnfollowUserUseCase(kim), GetPagedFollowRequestsUseCase(kim), FriendsPageLoader(kim),
            HandleFollowRequestUseCase(kim, ApiConstants(), RequestHelper()), GetFollowRequestsUseCase(kim),
            GetUserProfileUseCase(kim, ApiConstants(), RequestHelper()), RemoveFollowerUseCase(kim, ApiConstants(), RequestHelper())
        ).apply { ioDispatcher = Dispatchers.IO }

        vm.searchFollowers("kim")
        page(vm, 20)
        assertEquals(2, vm.currentPage)

        vm.searchFollowers("kim")
        page(vm, 1)
        assertNull(vm.currentPage)
    }
}
