package com.app.ellatro.features.home.presentation.fragments

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import app.api.VideoApiService
import app.comments.CommentParams
import app.comments.PostCommentUseCase
import app.di.viewmodel.AppComponent
import app.home.actions.VideoCommentsFragmentArgs
import app.ui.binding.ListItemBinding
import app.ui.binding.ProfileCardBinding
import com.app.ellatro.R
import config.ApiConstants
import host.HostActivity
import com.app.ellatro.EllaTroApp
import network.ServiceHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.shadows.ShadowLooper
import request.RequestHelper
import server.StandInServer

/**
 * D1 and D2 from the feed: the comments sheet (VideoCommentsFragment) opened over the feed through nav_main, as the
 * feed's comment click navigates to it; it lists the video's comments from the stand-in backend, and a comment typed
 * and sent is stored there and shown first; the rows below it then answer for their own comments (D2). Its view model comes out of the DI graph through Hilt's view-model
 * factory, as the sheet's Hilt base asks for it.
 */
@RunWith(ProgramTestRunner::class)
class CommentsSheetTest {

    private fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun sheetListsTheVideosCommentsAndSendingOneStoresIt() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val graph = app.componentProvider.get() as AppComponent
        val post = PostCommentUseCase(ServiceHolder(graph.createServiceRegistry().getService(VideoApiService::class.java)), RequestHelper(), ApiConstants())
        kotlinx.coroutines.runBlocking {
            post.m(CommentParams("vc1", "vc1", "owner", "already here", ""))
        }
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main))
        host.setup()
        ShadowLooper.idleMainLooper()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val feed = nav.childFragmentManager.primaryNavigationFragment as ReelViewFragment

        feed.findNavController().navigate(R.id.videoCommentFragment, VideoCommentsFragmentArgs("vc1", "owner", "1", false, "").toBundle(), null)
        ShadowLooper.idleMainLooper()
        val sheet = nav.childFragmentManager.fragments.filterIsInstance<VideoCommentsFragment>().single()
        val binding = sheet.getBinding()
        assertEquals("1", binding.title.text.toString())
        until("the first page") { sheet.comments.isNotEmpty() }
        assertEquals(listOf("already here"), sheet.comments.map { it.content })
        assertEquals(1, binding.list.adapter!!.itemCount)

        binding.input.setText("from the sheet")
        binding.image.performClick()
        until("the posted comment") { sheet.comments.size == 2 }
        assertEquals("from the sheet", sheet.comments[0].content)
        assertEquals("", binding.input.text.toString())
        @Suppress("UNCHECKED_CAST")
        val stored = StandInServer.current().store["comments"] as List<Map<String, Any>>
        assertTrue(stored.any { it["videoId"] == "vc1" && it["parentId"] == "vc1" && it["content"] == "from the sheet" && it["toUserId"] == "owner" })

        // a like on the newest row: counted at once on the row, and by the backend
        val row = binding.list.findViewHolderForAdapterPosition(0)!!.itemView
        ListItemBinding.bind(row).iconImage2.performClick()
        assertEquals(1, sheet.comments[0].likes)
        val posted = stored.single { it["content"] == "from the sheet" }
        until("the like") { (posted["likes"] as Number).toInt() == 1 }

        // D2: the older comment moved down a row when the new one went in at the top; its like is its own
        ShadowLooper.idleMainLooper()
        ListItemBinding.bind(binding.list.findViewHolderForAdapterPosition(1)!!.itemView).iconImage2.performClick()
        assertEquals(1, sheet.comments[1].likes)
        val older = stored.single { it["content"] == "already here" }
        until("the older comment's like") { (older["likes"] as Number).toInt() == 1 }
        assertEquals(1, (posted["likes"] as Number).toInt())

        // D2's dislike on that row takes the like's place, on the row and at the backend
        ShadowLooper.idleMainLooper()
        ListItemBinding.bind(binding.list.findViewHolderForAdapterPosition(1)!!.itemView).iconImage1.performClick()
        assertEquals(0, sheet.comments[1].likes)
        assertEquals(1, sheet.comments[1].disLikes)
        until("the older comment's dislike") { (older["disLikes"] as Number).toInt() == 1 && (older["likes"] as Number).toInt() == 0 }
    }

    /**
     * D1's replies and D2's reply from the sheet: a comment's "view replies" loads its replies under it, and a reply
     * typed after the row's reply click and sent is stored under that comment and shown among its replies; after a
     * cancelled reply, a comment goes to the video again.
     */
    @Test
    fun replyFromTheSheetIsFiledUnderItsComment() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val graph = app.componentProvider.get() as AppComponent
        val post = PostCommentUseCase(ServiceHolder(graph.createServiceRegistry().getService(VideoApiService::class.java)), RequestHelper(), ApiConstants())
        @Suppress("UNCHECKED_CAST")
        val stored = { StandInServer.current().store["comments"] as List<Map<String, Any>> }
        kotlinx.coroutines.runBlocking { post.m(CommentParams("vr1", "vr1", "owner", "a comment", "")) }
        val commentId = stored().single { it["content"] == "a comment" }["id"] as String
        kotlinx.coroutines.runBlocking { post.m(CommentParams("vr1", commentId, "owner", "first reply", "")) }
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main))
        host.setup()
        ShadowLooper.idleMainLooper()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val feed = nav.childFragmentManager.primaryNavigationFragment as ReelViewFragment
        feed.findNavController().navigate(R.id.videoCommentFragment, VideoCommentsFragmentArgs("vr1", "owner", "1", false, "").toBundle(), null)
        ShadowLooper.idleMainLooper()
        val sheet = nav.childFragmentManager.fragments.filterIsInstance<VideoCommentsFragment>().single()
        val binding = sheet.getBinding()
        until("the first page") { sheet.comments.isNotEmpty() }
        assertEquals(listOf("a comment"), sheet.comments.map { it.content })

        val row = { ListItemBinding.bind(binding.list.findViewHolderForAdapterPosition(0)!!.itemView) }
        row().countText2.performClick()
        until("the replies") { sheet.comments[0].replies.isNotEmpty() }
        assertEquals(listOf("first reply"), sheet.comments[0].replies.map { it.content })

        row().infoText.performClick()
        binding.input.setText("second reply")
        binding.image.performClick()
        until("the posted reply") { sheet.comments[0].replies.size == 2 }
        assertEquals(listOf("a comment"), sheet.comments.map { it.content })
        assertEquals("second reply", sheet.comments[0].replies[1].content)
        assertTrue(stored().any { it["parentId"] == commentId && it["content"] == "second reply" })
        assertEquals(false, sheet.isReplying)

        // a reply started and cancelled: the next comment goes to the video, at the top
        row().infoText.performClick()
        binding.avatar.performClick()
        binding.input.setText("top level")
        binding.image.performClick()
        until("the top-level comment") { sheet.comments.size == 2 }
        assertEquals("top level", sheet.comments[0].content)
        until("the stored comment") { stored().any { it["content"] == "top level" } }
        assertEquals("vr1", stored().single { it["content"] == "top level" }["parentId"])

        // D2: a reply's like, after the new comment went in above its comment, goes to that reply
        ShadowLooper.idleMainLooper()
        val replies = ListItemBinding.bind(binding.list.findViewHolderForAdapterPosition(1)!!.itemView).chipList
        ProfileCardBinding.bind(replies.findViewHolderForAdapterPosition(0)!!.itemView).icon2.performClick()
        assertEquals(1, sheet.comments[1].replies[0].likes)
        until("the reply's like") { (stored().single { it["content"] == "first reply" }["likes"] as Number).toInt() == 1 }
    }

    /** D1 paged: a video with 12 comments shows the first 10; binding the third-to-last row asks for the other 2. */
    @Test
    fun nextPageLoadsWhenTheListNearsItsEnd() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val graph = app.componentProvider.get() as AppComponent
        val post = PostCommentUseCase(ServiceHolder(graph.createServiceRegistry().getService(VideoApiService::class.java)), RequestHelper(), ApiConstants())
        kotlinx.coroutines.runBlocking { for (i in 1..12) post.m(CommentParams("vp1", "vp1", "owner", "comment $i", "")) }
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main))
        host.setup()
        ShadowLooper.idleMainLooper()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val feed = nav.childFragmentManager.primaryNavigationFragment as ReelViewFragment
        feed.findNavController().navigate(R.id.videoCommentFragment, VideoCommentsFragmentArgs("vp1", "owner", "12", false, "").toBundle(), null)
        ShadowLooper.idleMainLooper()
        val sheet = nav.childFragmentManager.fragments.filterIsInstance<VideoCommentsFragment>().single()
        until("the first page") { sheet.comments.size == 10 }
        sheet.getBinding().list.scrollToPosition(9)
        until("both pages") { sheet.comments.size == 12 }
        assertEquals((12 downTo 1).map { "comment $it" }, sheet.comments.map { it.content })
    }
}
