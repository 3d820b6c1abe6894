/*
 * Builds VideoSearchRepository instances whose API client sends a given user's bearer token.
 * Videos are written straight into the server's video table, each with a chosen creation order and
 * privacy level. The tests read For You pages, Following pages and single videos through
 * FeedUseCase and VideoIdUseCase. The Following checks depend on a follow made through the friends
 * service between two reads, so the steps of the first test must stay in this order.
 */
package app.video.search

import androidx.test.core.app.ApplicationProvider
import app.comments.FeedPageParams
import app.comments.FeedUseCase
import app.comments.VideoIdUseCase
import app.config.AppConfig
import app.config.GradleUtil
import app.friends3.FollowUserUseCase
import app.friendsapi.FriendsApi
import app.media.ServiceRegistry
import app.media2.FriendsServiceHolder
import app.net.ApiBuilder
import app.net.json.JsonConverterFactory
import app.video.search.api.VideoSearchApi
import com.app.ellatro.features.friends.domain.FollowUseCase
import com.ellatro.core.data.video.model.VideoItem
import com.ellatro.core.data.video.model.VideosPage
import com.ellatro.core.util.VIDEO_FEED_TYPE
import com.google.gson.Gson
import config.EnvironmentConfig
import di.HttpClient
import kotlinx.coroutines.runBlocking
import network.ResultWrapper
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import server.StandInServer
import server.routes.VideoRoutes

/** C1: the For You and Following pages and one video, through FeedUseCase / VideoIdUseCase and VideoSearchRepository, to the stand-in backend. */
@RunWith(ProgramTestRunner::class)
class FeedJobsTest {

    private fun gradle() = GradleUtil(EnvironmentConfig(ApplicationProvider.getApplicationContext()))

    private fun client(user: String) = HttpClient(OkHttpClient.Builder().addInterceptor {
        it.proceed(it.request().newBuilder().header("Authorization", "Bearer $user").build())
    })

    /** A signed-in user's repository, made as AppComponent.createVideoSearchRepository makes it (its provider keys for the session and the client are still open in the graph). */
    private fun repository(user: String): VideoSearchRepository {
        val builder = ApiBuilder().baseUrl(gradle().config.baseUrl)
        builder.client = client(user)
        builder.converterFactories.add(JsonConverterFactory.create(Gson()))
        // The repository is built with both arguments 0, and its api is assigned right after
        // construction, before any use case reads through it.
        return VideoSearchRepository(0, 0).also { it.api = builder.build().create(VideoSearchApi::class.java) }
    }

    private fun upload(id: String, user: String, at: Int, privacy: String = "PUBLIC_TO_EVERYONE") {
        // createdAt is the number zero-padded to three digits (7 becomes "007"), so as strings the
        // values sort in the same order as the numbers, up to 999. Privacy defaults to public.
        VideoRoutes.videos(StandInServer.current())[id] = mutableMapOf<String, Any>("id" to id, "userId" to user, "thumbnail" to "$id.jpg", "videoUrl" to "$id.mp4", "createdAt" to "%03d".format(at), "privacyLevel" to privacy, "type" to 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun page(feed: FeedUseCase, params: FeedPageParams?) = runBlocking { feed.m(params) as ResultWrapper<VideosPage?> }

    @Test
    fun forYouPagesNewestFirstLeavingOutWatchedAndFollowingShowsFollowedCreators() {
        // Eleven public videos a1 to a11 from one creator, plus a SELF_ONLY video by another
        // creator that must not reach a third user's feed.
        for (i in 1..11) upload("a$i", "amy", i)
        upload("z1", "zed", 12, "SELF_ONLY")
        val forYou = FeedUseCase(repository("cy"))
        val first = page(forYou, FeedPageParams(1, emptyList<String>(), VIDEO_FEED_TYPE.FOR_YOU))
        assertTrue(first.isSuccess)
        // Page 1 holds ten videos, newest first (a11 down to a2). totalVideos is 11, so it leaves
        // out the SELF_ONLY video.
        assertEquals((11 downTo 2).map { "a$it" }, first.data!!.items.map { it.id })
        assertEquals(11, first.data!!.totalVideos)
        assertFalse(first.data!!.refreshWatchList)
        // Page 2 holds the one video left over from page 1.
        assertEquals(listOf("a1"), page(forYou, FeedPageParams(2, emptyList<String>(), VIDEO_FEED_TYPE.FOR_YOU)).data!!.items.map { it.id })
        // With a2 to a11 marked watched, page 1 holds only a1, and refreshWatchList turns true.
        val unwatched = page(forYou, FeedPageParams(1, (2..11).map { "a$it" }, VIDEO_FEED_TYPE.FOR_YOU)).data!!
        assertEquals(listOf("a1"), unwatched.items.map { it.id })
        assertTrue(unwatched.refreshWatchList)

        val following = FeedUseCase(repository("bo"))
        // Before the user follows anyone, the Following feed is empty. After the follow, its first
        // page holds ten of the creator's eleven videos.
        assertEquals(0, page(following, FeedPageParams(1, emptyList<String>(), VIDEO_FEED_TYPE.FOLLOWING)).data!!.items.size)
        val friends = ServiceRegistry(Gson(), gradle(), client("bo")).getService(FriendsApi::class.java)
        runBlocking { FollowUserUseCase(FriendsServiceHolder(friends, AppConfig())).m(FollowUseCase.Params("amy")) }
        assertEquals(10, page(following, FeedPageParams(1, emptyList<String>(), VIDEO_FEED_TYPE.FOLLOWING)).data!!.items.size)
        // Without params FeedUseCase asks the Following call (page 1, nothing watched).
        assertEquals("a11", page(following, null).data!!.items[0].id)
    }

    @Test
    fun oneVideoByIdAndAHiddenOneFails() {
        // One public video and one SELF_ONLY video by a different creator, both read by a third
        // user.
        upload("a1", "amy", 1)
        upload("z1", "zed", 2, "SELF_ONLY")
        val byId = VideoIdUseCase(repository("cy"))
        @Suppress("UNCHECKED_CAST")
        val got = runBlocking { byId.m("a1") as ResultWrapper<VideoItem?> }
        // The single video comes back with the fields written in upload, such as its url and
        // owner.
        assertEquals("a1.mp4", got.data!!.videoUrl)
        assertEquals("amy", got.data!!.userId)
        @Suppress("UNCHECKED_CAST")
        val hidden = runBlocking { byId.m("z1") as ResultWrapper<VideoItem?> }
        // The SELF_ONLY video is refused to a user who is not its owner, and a null id also gives
        // an unsuccessful result rather than throwing.
        assertFalse(hidden.isSuccess)
        @Suppress("UNCHECKED_CAST")
        assertFalse(runBlocking { byId.m(null) as ResultWrapper<VideoItem?> }.isSuccess)
    }
}
