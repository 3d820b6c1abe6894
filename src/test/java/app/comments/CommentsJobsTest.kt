package app.comments

import androidx.test.core.app.ApplicationProvider
import app.api.VideoApiService
import app.config.GradleUtil
import com.app.ellatro.features.home.data.CommentsPage
import com.app.ellatro.features.home.data.RepliesPage
import com.ellatro.core.data.video.model.PostCommentResponse
import app.video.LikeParams
import app.video.LikeVideoAdapter
import config.ApiConstants
import network.ApiClient
import config.EnvironmentConfig
import kotlinx.coroutines.runBlocking
import network.CommentsApi
import network.ServiceHolder
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import request.RequestHelper
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StandInServer

/** D1, D2 and C3: comment, reply, dislike and watch-progress use cases, through the APIs, to the stand-in backend. */
@RunWith(ProgramTestRunner::class)
class CommentsJobsTest {
    private val helper = RequestHelper()

    private fun <T> api(user: String, type: Class<T>): ServiceHolder {
        val baseUrl = GradleUtil(EnvironmentConfig(ApplicationProvider.getApplicationContext())).config.baseUrl
        val client = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer $user").build())
        }.build()
        return ServiceHolder(Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(type))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> run(useCase: com.bumptech.glide.d_2, params: Any?): Response<T> = runBlocking { useCase.m(params) as Response<T> }

    @Test
    fun postCommentAndReplyThenReadThemPagedAndDislikeOne() {
        val post = PostCommentUseCase(api("ann", VideoApiService::class.java), helper, ApiConstants())
        val first = run<PostCommentResponse>(post, CommentParams("v1", "v1", "owner", "first", "")).body()!!.result
        assertEquals("ann", first.commentedBy)
        run<Any>(post, CommentParams("v1", first.id, "ann", "a reply", "rec7"))
        for (i in 1..10) run<Any>(post, CommentParams("v1", "v1", "owner", "more $i", ""))

        val comments = CommentsPageFetcher(api("ann", CommentsApi::class.java), helper, ApiConstants())
        val page1 = run<CommentsPage>(comments, CommentsPageParams("v1", "", "")).body()!!
        assertEquals(10, page1.items.size)
        assertEquals("more 10", page1.items[0]!!.content)
        val token = page1.nextPageToken!!
        val page2 = run<CommentsPage>(comments, CommentsPageParams("v1", token.allCommentedByCreatedAt, token.id)).body()!!
        assertEquals(listOf("first"), page2.items.map { it!!.content })
        assertNull(page2.nextPageToken)
        assertEquals(1, page2.items[0]!!.repliesCount)

        val replies = RepliesPageFetcher(api("ann", CommentsApi::class.java), helper, ApiConstants())
        val replyPage = run<RepliesPage>(replies, CommentsPageParams(first.id, "", "")).body()!!
        assertEquals(listOf("a reply"), replyPage.items.map { it!!.content })
        assertFalse(replyPage.hasNextPage)

        val dislike = DislikeUseCase(api("bo", VideoApiService::class.java), helper, ApiConstants())
        assertTrue(run<Any>(dislike, DislikeParams("v1", first.id, true)).isSuccessful)
        val asBo = CommentsPageFetcher(api("bo", CommentsApi::class.java), helper, ApiConstants())
        val seen = run<CommentsPage>(asBo, CommentsPageParams("v1", token.allCommentedByCreatedAt, token.id)).body()!!.items[0]!!
        assertTrue(seen.isDisliked)
        assertEquals(1, seen.disLikes)
        run<Any>(dislike, DislikeParams("v1", first.id, false))
        assertEquals(0, run<CommentsPage>(asBo, CommentsPageParams("v1", token.allCommentedByCreatedAt, token.id)).body()!!.items[0]!!.disLikes)
    }

    @Test
    fun likeACommentThenADislikeTakesItsPlace() {
        val post = PostCommentUseCase(api("ann", VideoApiService::class.java), helper, ApiConstants())
        val c = run<PostCommentResponse>(post, CommentParams("v4", "v4", "owner", "nice", "")).body()!!.result
        val like = LikeVideoAdapter(api("bo", ApiClient::class.java), helper, ApiConstants())
        assertTrue(run<Any>(like, LikeParams("v4", c.id, "", true, "ann")).isSuccessful)
        val asBo = CommentsPageFetcher(api("bo", CommentsApi::class.java), helper, ApiConstants())
        val liked = run<CommentsPage>(asBo, CommentsPageParams("v4", "", "")).body()!!.items[0]!!
        assertTrue(liked.isLiked)
        assertEquals(1, liked.likes)
        run<Any>(DislikeUseCase(api("bo", VideoApiService::class.java), helper, ApiConstants()), DislikeParams("v4", c.id, true))
        val disliked = run<CommentsPage>(asBo, CommentsPageParams("v4", "", "")).body()!!.items[0]!!
        assertTrue(disliked.isDisliked && !disliked.isLiked)
        assertEquals(0, disliked.likes)
        assertEquals(404, run<Any>(like, LikeParams("v5", c.id, "", true, "ann")).code())
    }

    @Test
    fun emptyCommentIsRefused() {
        val post = PostCommentUseCase(api("ann", VideoApiService::class.java), helper, ApiConstants())
        assertEquals(400, run<Any>(post, CommentParams("v2", "v2", "owner", "", "")).code())
        assertEquals(400, run<Any>(post, null).code())
    }

    @Test
    fun aRefusedPageIsAnErrorNotAnEmptyPage() {
        val replies = RepliesPageFetcher(api("ann", CommentsApi::class.java), helper, ApiConstants())
        assertEquals(400, run<Any>(replies, null).code())
        val comments = CommentsPageFetcher(api("ann", CommentsApi::class.java), helper, ApiConstants())
        assertEquals(400, run<Any>(comments, null).code())
    }

    @Test
    fun watchProgressLeavesOutZeroDurationAndEmptyRecommendation() {
        val report = WatchProgressUseCase(api("cy", VideoApiService::class.java), ApiConstants(), helper)
        assertTrue(run<Any>(report, WatchProgressParams("v3", 0, "owner", 75, "")).isSuccessful)
        assertTrue(run<Any>(report, WatchProgressParams("v3", 42, "owner", 100, "rec1")).isSuccessful)
        val got = StandInServer.current().store["videos.watchProgress"] as List<*>
        val sent = got.takeLast(2).map { it as Map<*, *> }
        assertEquals(mapOf("videoId" to "v3", "onwerUserId" to "owner", "watchPercentage" to "75"), sent[0])
        assertEquals("42", sent[1]["watchDurationInSeconds"])
        assertEquals("rec1", sent[1]["recommendationId"])
    }
}
