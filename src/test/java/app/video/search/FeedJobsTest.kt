package app.video.search

import androidx.test.core.app.ApplicationProvider
import app.config.AppConfig
import app.config.GradleUtil
import app.friends3.FollowUserUseCase
import app.friendsapi.FriendsApi
import app.media.ServiceRegistry
import app.media2.FriendsServiceHolder
import app.net.ApiBuilder
import app.net.json.JsonConverterFactory
import com.google.gson.Gson
import di.HttpClient
import app.video.search.api.VideoSearchApi
import com.app.ellatro.features.friends.domain.FollowUseCase
import com.ellatro.core.data.video.model.VideosResponse
import config.EnvironmentConfig
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import server.StandInServer
import server.routes.VideoRoutes

/**
 * C1: the For You and Following pages, through VideoSearchApi as AppComponent.createVideoSearchRepository builds it
 * (JSON converter only), to the stand-in backend. VideoSearchRepository itself is still pending (see the report).
 */
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest {
    private fun baseUrl() = GradleUtil(EnvironmentConfig(ApplicationProvider.getApplicationContext())).config.baseUrl

    private fun client(user: String) = HttpClient(OkHttpClient.Builder().addInterceptor {
        it.proceed(it.request().newBuilder().header("Authorization", "Bearer $user").build())
    })

    /** As AppComponent.createVideoSearchRepository builds it: its own client, the JSON converter only. */
    private fun api(user: String): VideoSearchApi {
        val builder = ApiBuilder().baseUrl(baseUrl())
        builder.client = client(user)
        builder.converterFactories.add(JsonConverterFactory.create(Gson()))
        return builder.build().create(VideoSearchApi::class.java)
    }

    private fun upload(id: String, user: String, at: String, privacy: String = "PUBLIC_TO_EVERYONE") {
        VideoRoutes.videos(StandInServer.current())[id] = mutableMapOf<String, Any>("id" to id, "userId" to user, "thumbnail" to "$id.jpg", "videoUrl" to "$id.mp4", "createdAt" to at, "privacyLevel" to privacy, "type" to 0)
    }

    private fun ids(r: Response<VideosResponse>) = r.body()!!.result.items.map { it.id }

    @Test
    fun forYouIsPagedNewestFirstWithoutWatchedAndFollowingHasOnlyFollowedCreators() { runBlocking {
        upload("a1", "amy", "1"); upload("a2", "amy", "2"); upload("z1", "zed", "3"); upload("z2", "zed", "4", "SELF_ONLY"); upload("b1", "bo", "5")
        val bo = api("bo")
        val page1 = bo.searchFacets(1, 2, null) as Response<VideosResponse>
        assertEquals(listOf("z1", "a2"), ids(page1))
        assertEquals(3, page1.body()!!.result.totalVideos)
        assertEquals(listOf("a1"), ids(bo.searchFacets(2, 2, null) as Response<VideosResponse>))
        assertEquals(listOf("a1"), ids(bo.searchFacets(1, 10, "z1,a2") as Response<VideosResponse>))
        assertEquals(400, (bo.searchFacets(0, 10, null) as Response<*>).code())
        assertEquals(emptyList<String>(), ids(bo.searchVideos(1, 10, null) as Response<VideosResponse>))
        val friends = ServiceRegistry(Gson(), GradleUtil(EnvironmentConfig(ApplicationProvider.getApplicationContext())), client("bo")).getService(FriendsApi::class.java)
        FollowUserUseCase(FriendsServiceHolder(friends, AppConfig())).m(FollowUseCase.Params("amy"))
        assertEquals(listOf("a2", "a1"), ids(bo.searchVideos(1, 10, null) as Response<VideosResponse>))
    } }
}
