/*
 * Builds a VideoCommentsViewModel by hand from the app's dependency graph and its services, posts
 * eleven comments on video vm1, then calls loadComments twice. The first call must show ten
 * comments, newest first, and leave lastVideoId set. The second call must show only the one
 * remaining comment and clear lastVideoId.
 */
package app.video.flow

import androidx.test.core.app.ApplicationProvider
import app.api.VideoApiService
import app.comments.CommentParams
import app.comments.CommentsPageFetcher
import app.comments.DislikeUseCase
import app.comments.PostCommentUseCase
import app.comments.RepliesPageFetcher
import app.di.viewmodel.AppComponent
import app.friends.FriendsScreens
import app.video.LikeVideoAdapter
import auth.result.ApiResultSuccess
import com.app.ellatro.features.home.data.CommentsPage
import com.app.ellatro.features.home.presentation.viewmodel.VideoCommentsViewModel
import config.ApiConstants
import com.app.ellatro.EllaTroApp
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import network.ApiClient
import network.CommentsApi
import network.ServiceHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import request.RequestHelper

/**
 * Paging: the comments sheet's load-more (loadComments again) asks for the page after the one it holds, from that
 * page's next-page token (LoadCommentsPageCoroutine); the last page leaves lastVideoId empty, so load-more stops.
 */
@RunWith(ProgramTestRunner::class)
class CommentsLoadMoreTest {

    @Test
    fun loadMoreReadsTheNextPageAndStopsAfterTheLast() {
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().componentProvider.get() as AppComponent
        val registry = graph.createServiceRegistry()
        fun holder(type: Class<*>) = ServiceHolder(registry.getService(type))
        val post = PostCommentUseCase(holder(VideoApiService::class.java), RequestHelper(), ApiConstants())
        // 0..10 is inclusive, so this posts eleven comments (c0 to c10), one more than the first
        // page shows, which leaves exactly one for the next page.
        runBlocking { for (i in 0..10) post.m(CommentParams("vm1", "vm1", "owner", "c$i", "")) }
        val model = VideoCommentsViewModel(
            CommentsPageFetcher(holder(CommentsApi::class.java), RequestHelper(), ApiConstants()),
            RepliesPageFetcher(holder(CommentsApi::class.java), RequestHelper(), ApiConstants()),
            post,
            LikeVideoAdapter(holder(ApiClient::class.java), RequestHelper(), ApiConstants()),
            DislikeUseCase(holder(VideoApiService::class.java), RequestHelper(), ApiConstants()),
        )
        // The dispatchers and the session manager are fields set after construction, so they are
        // assigned here, before the first loadComments call.
        model.ioDispatcher = graph.callProvider.get() as CoroutineDispatcher
        model.mainDispatcher = graph.chatProvider.get() as CoroutineDispatcher
        model.sessionManager = graph.sessionManagerProvider.get() as app.auth.SessionManager
        // Returns the comment texts of the current success state, or null while the state is
        // anything else, so waitFor can poll it until data arrives.
        fun page() = ((model.commentsState.value as? ApiResultSuccess<*>)?.data as CommentsPage?)?.items?.map { it!!.content }

        model.loadComments("vm1")
        FriendsScreens.waitFor("the first page") { page() != null }
        // 10 downTo 1 puts c10 first: newest first, with c0 left over for the next page.
        assertEquals((10 downTo 1).map { "c$it" }, page())
        assertTrue(model.lastVideoId.isNotEmpty())

        model.loadComments("vm1")
        // Waits for a size of 1, because the state keeps the ten-item first page until the next
        // page replaces it.
        FriendsScreens.waitFor("the next page") { page()?.size == 1 }
        assertEquals(listOf("c0"), page())
        assertEquals("", model.lastVideoId)
    }
}
