package com.app.ellatro.features.home.presentation.fragments

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import app.api.VideoApiService
import app.comments.CommentParams
import app.comments.CommentsPageFetcher
import app.comments.DislikeUseCase
import app.comments.PostCommentUseCase
import app.comments.RepliesPageFetcher
import app.di.viewmodel.AppComponent
import app.home.actions.VideoCommentsFragmentArgs
import app.video.LikeVideoAdapter
import app.ui.binding.ListItemBinding
import com.app.ellatro.R
import com.app.ellatro.features.home.presentation.viewmodel.VideoCommentsViewModel
import config.ApiConstants
import host.HostActivity
import host.HostApp
import kotlinx.coroutines.CoroutineDispatcher
import network.ApiClient
import network.CommentsApi
import network.ServiceHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import request.RequestHelper
import server.StandInServer

/**
 * D1 and D2 from the feed: the comments sheet (VideoCommentsFragment) opened over the feed through nav_main, as the
 * feed's comment click navigates to it; it lists the video's comments from the stand-in backend, and a comment typed
 * and sent is stored there and shown first. Its view model is made from the DI graph's pieces as the factory's case
 * makes it, while the factory is not in the build.
 */
@RunWith(RobolectricTestRunner::class)
class CommentsSheetTest {

    private fun commentsViewModel(graph: AppComponent): VideoCommentsViewModel {
        val registry = graph.createServiceRegistry()
        fun holder(type: Class<*>) = ServiceHolder(registry.getService(type))
        val model = VideoCommentsViewModel(
            CommentsPageFetcher(holder(CommentsApi::class.java), RequestHelper(), ApiConstants()),
            RepliesPageFetcher(holder(CommentsApi::class.java), RequestHelper(), ApiConstants()),
            PostCommentUseCase(holder(VideoApiService::class.java), RequestHelper(), ApiConstants()),
            LikeVideoAdapter(holder(ApiClient::class.java), RequestHelper(), ApiConstants()),
            DislikeUseCase(holder(VideoApiService::class.java), RequestHelper(), ApiConstants()),
        )
        model.ioDispatcher = graph.callProvider.get() as CoroutineDispatcher
        model.mainDispatcher = graph.chatProvider.get() as CoroutineDispatcher
        model.sessionManager = graph.sessionManagerProvider.get() as app.auth.SessionManager
        return model
    }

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
        val app = ApplicationProvider.getApplicationContext<HostApp>()
        val graph = app.componentProvider.get() as AppComponent
        val post = PostCommentUseCase(ServiceHolder(graph.createServiceRegistry().getService(VideoApiService::class.java)), RequestHelper(), ApiConstants())
        kotlinx.coroutines.runBlocking {
            post.m(CommentParams("vc1", "vc1", "owner", "already here", ""))
        }
        val comments = commentsViewModel(graph)
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main))
        host.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is VideoCommentsFragment) f.viewModelStore.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + VideoCommentsViewModel::class.java.canonicalName, comments)
            }
        }, true)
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
    }
}
