package com.app.ellatro.features.home.presentation.fragments

import android.content.Intent
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModelProvider
import app.friends.FriendsScreens
import com.app.ellatro.features.home.config.AppViewModel
import crypto.AesGcmHelper
import app.ui.animation.DebouncedClickListener
import app.ui.binding.HomeBinding
import app.ui.binding.VideoItemBinding
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.ellatro.core.data.auth.model.AuthToken
import com.ellatro.core.data.video.model.VideoItem
import host.HostActivity
import kotlinx.coroutines.flow.MutableStateFlow
import launch.ProgramTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import playback2.PlayerController
import server.StandInServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * The feed's pages from nav_main's start destination with videos at the stand-in backend: the feed asks for the For You
 * page (C1) and shows each video in the first commit's page (VideoAdapter, VideoDetailHolder), whose bind starts its
 * player; the page's controls report to the feed's click handler (UiLambda 11): like and follow reach the backend (C2),
 * leaving a video watched past 30 s reports its progress (C3), share opens the share sheet with the config answer's
 * share URL (C4), options the options
 * sheet (C5) and the comment count the comments sheet (D1).
 */
@RunWith(ProgramTestRunner::class)
class FeedPageTest {

    private lateinit var host: ActivityController<HostActivity>

    /** user posts a video, as the upload's signed-URL request carries it; its id is the answer's. */
    private fun post(user: String, description: String): String {
        val c = URL(StandInServer.current().baseUrl() + "upload/signed-url").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer $user")
        c.outputStream.write("{\"description\":\"$description\",\"contentTypes\":\"video/mp4,image/jpeg\"}".toByteArray())
        val answer = c.inputStream.bufferedReader().readText()
        Thread.sleep(5)
        return Regex("uploads/([^.]+)\\.jpg").find(answer)!!.groupValues[1]
    }

    private fun feed(): ReelViewFragment {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main))
        host.setup()
        ShadowLooper.idleMainLooper()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val feed = nav.childFragmentManager.primaryNavigationFragment as ReelViewFragment
        @Suppress("UNCHECKED_CAST")
        (feed.viewModel.getSessionManager().authTokenState as MutableStateFlow<Any?>).value = AuthToken("ann", "ann")
        FriendsScreens.waitFor("the first page") { page(feed, 0) != null }
        DebouncedClickListener.lastClickTime = 0
        return feed
    }

    /** The bound page at position, if the pager shows it. */
    private fun page(feed: ReelViewFragment, position: Int): VideoItemBinding? {
        val pages = HomeBinding.bind(feed.requireView()).pager.getChildAt(0) as RecyclerView
        val holder = pages.findViewHolderForAdapterPosition(position) ?: return null
        return VideoItemBinding.bind(holder.itemView)
    }

    @Suppress("UNCHECKED_CAST")
    private fun store(key: String) = StandInServer.current().store[key]

    /**
     * C1: the For You page arrives, newest first; the first page shows its video, its owner's name from the owner's
     * profile, and plays it; leaving the feed releases the player.
     */
    @Test
    fun feedShowsTheFirstVideosPageAndPlaysIt() {
        FriendsScreens.signIn("ann")
        StandInServer.current().store["users"] = mutableMapOf("bob" to mutableMapOf<String, Any>("fullName" to "Bob Brown"))
        post("carol", "Street dance")
        post("bob", "First snow")
        val feed = feed()

        assertEquals(listOf("First snow", "Street dance"), feed.items.map { (it as VideoItem).title })
        val first = page(feed, 0)!!
        assertEquals("Bob Brown", first.nameText.text.toString())
        assertEquals("Follow", first.actionButton.text.toString())
        assertEquals(View.VISIBLE, first.subtitleText.visibility)
        val player = first.playerView.player as ExoPlayer
        assertNotNull(player)
        assertEquals(0, feed.currentPosition)

        host.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        assertNull((feed.viewModel.context as PlayerController).renderer?.dataSource)
    }

    /**
     * C1's paging: the first page's bind asks for no further page; binding the page loadMoreOffset (5) before the end
     * of a full page of 10 asks for page 2, whose videos are added after the first 10.
     */
    @Test
    fun aPageFiveBeforeTheEndAsksForTheNextPage() {
        FriendsScreens.signIn("ann")
        for (i in 1..12) post("carol", "Clip $i")
        val feed = feed()
        assertEquals(1, feed.orientation)

        HomeBinding.bind(feed.requireView()).pager.setCurrentItem(5, false)
        FriendsScreens.waitFor("the second page") { feed.items.size == 12 }
        assertEquals(2, feed.orientation)
        assertEquals("Clip 12", (feed.items.first() as VideoItem).title)
        assertEquals(listOf("Clip 2", "Clip 1"), feed.items.takeLast(2).map { (it as VideoItem).title })
        assertEquals(12, feed.adapter!!.itemCount)
    }

    /** C1's pull-to-refresh: the feed asks for its first page again, which now starts with a newer video; the spinner stops. */
    @Test
    fun pullToRefreshShowsTheNewestPage() {
        FriendsScreens.signIn("ann")
        post("carol", "Street dance")
        val feed = feed()
        post("bob", "First snow")
        val refresh = HomeBinding.bind(feed.requireView()).refreshLayout
        val listener = refresh.javaClass.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh)

        refresh.isRefreshing = true // as the pull gesture sets it before it calls the listener
        (listener as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        FriendsScreens.waitFor("the new first page") { page(feed, 0)?.nameText?.text?.toString() == "bob" }
        assertEquals(listOf("First snow", "Street dance"), feed.items.map { (it as VideoItem).title })
        assertEquals(2, feed.adapter!!.itemCount)
        assertEquals(false, refresh.isRefreshing)
    }

    /**
     * C2: the page's like and follow clicks are stored by the backend; the like count moves with the like, the follow
     * button reads "Following", and a followed owner's page bound again offers "Unfollow".
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun likeAndFollowFromThePage() {
        FriendsScreens.signIn("ann")
        val id = post("carol", "Street dance")
        val feed = feed()
        val page = page(feed, 0)!!

        val notLiked = page.iconImage.drawable.current
        page.iconImage.performClick()
        assertEquals("1", page.timeText.text.toString())
        // The like shows its state: the liked icon is another placeholder than the one not liked.
        assertNotSame(notLiked, page.iconImage.drawable.current)
        page.actionButton.performClick()
        FriendsScreens.waitFor("like and follow stored") {
            "ann>$id" in (store("videos.likes") as Set<String>? ?: emptySet()) &&
                "ann>carol" in (store("friends.follows") as Set<String>? ?: emptySet())
        }
        assertEquals("Following", page.actionButton.text.toString())

        // Bound again, the followed owner's page offers "Unfollow", which the backend then drops.
        feed.adapter!!.notifyItemChanged(0)
        FriendsScreens.waitFor("the page bound again") { page(feed, 0)?.actionButton?.text?.toString() == "Unfollow" }
        page(feed, 0)!!.actionButton.performClick()
        FriendsScreens.waitFor("unfollow stored") { "ann>carol" !in (store("friends.follows") as Set<String>? ?: emptySet()) }
        assertEquals("Follow", page(feed, 0)!!.actionButton.text.toString())
    }

    /** C3: leaving a video watched for more than 30 s for the next page reports its progress. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun leavingAWatchedVideoReportsItsProgress() {
        FriendsScreens.signIn("ann")
        post("carol", "Street dance")
        val watched = post("bob", "First snow")
        val feed = feed()
        feed.viewModel.playbackIndex = 31 // the player's callback counts one a second

        HomeBinding.bind(feed.requireView()).pager.setCurrentItem(1, false)
        FriendsScreens.waitFor("progress report") { (store("videos.watchProgress") as List<*>? ?: emptyList<Any>()).isNotEmpty() }
        val report = (store("videos.watchProgress") as List<Map<String, Any>>)[0]
        assertEquals(watched, report["videoId"])
        assertEquals("bob", report["onwerUserId"])
        assertEquals("31", report["watchDurationInSeconds"])
        assertEquals(1, feed.currentPosition)
    }

    /**
     * C4, C5, D1 from the page: share hands the video's link to the share sheet (the share URL from the config answer,
     * which the config's handler keeps in the store), options open the options sheet, the comment count the comments
     * sheet.
     */
    @Test
    fun shareOptionsAndCommentsOpenFromThePage() {
        FriendsScreens.signIn("ann")
        val id = post("carol", "Street dance")
        val feed = feed()
        // The share URL comes with the config answer (A3), which the activity's AppViewModel asks for and keeps.
        val config = """{"status":true,"message":"","result":{"app":{"fenriroToken":"","shareVideoUrl":"https://share.example/v",
            "shareProfileUrl":"","userPrivacyLevels":[],"mediaPrivacyLevels":[]}}}"""
        val put = URL(StandInServer.current().baseUrl() + "config").openConnection() as HttpURLConnection
        put.requestMethod = "PUT"
        put.doOutput = true
        put.outputStream.write(AesGcmHelper().encrypt(config).toByteArray())
        assertEquals(204, put.responseCode)
        ViewModelProvider(host.get())[AppViewModel::class.java].fetchConfig(null)
        FriendsScreens.waitFor("the share URL kept") { feed.authTokenStore!!.readValue("video_share_url") == "https://share.example/v" }
        val page = page(feed, 0)!!

        page.descriptionText.performClick()
        FriendsScreens.waitFor("share sheet") { shadowOf(host.get()).peekNextStartedActivity() != null }
        val chooser = shadowOf(host.get()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals("https://share.example/v?id=$id", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        DebouncedClickListener.lastClickTime = 0
        page.avatarImage.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.videoOptionsBottomSheet, feed.findNavController().currentDestination!!.id)
        feed.findNavController().popBackStack()
        ShadowLooper.idleMainLooper()

        DebouncedClickListener.lastClickTime = 0
        page.subtitleText.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.videoCommentFragment, feed.findNavController().currentDestination!!.id)
        assertTrue(feed.findNavController().currentBackStackEntry!!.arguments!!.getString("videoId") == id)
    }

    /** The owner's name opens their profile (nav_main's userProfileFragment action); signed out, a like opens sign-in. */
    @Test
    fun theOwnersNameOpensTheirProfileAndASignedOutLikeSignIn() {
        FriendsScreens.signIn("ann")
        post("carol", "Street dance")
        val feed = feed()
        val nav = feed.findNavController()
        page(feed, 0)!!.nameText.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.friends_profile_dest, nav.currentDestination!!.id)
        assertEquals("carol", nav.currentBackStackEntry!!.arguments!!.getString("userId"))
        nav.popBackStack()
        ShadowLooper.idleMainLooper()

        @Suppress("UNCHECKED_CAST")
        (feed.viewModel.getSessionManager().authTokenState as MutableStateFlow<Any?>).value = AuthToken("", "")
        DebouncedClickListener.lastClickTime = 0
        page(feed, 0)!!.iconImage.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.signInFragment, nav.currentDestination!!.id)
    }
}
