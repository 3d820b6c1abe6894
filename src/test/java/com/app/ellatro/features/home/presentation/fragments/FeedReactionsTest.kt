package com.app.ellatro.features.home.presentation.fragments

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.friends.FriendsScreens
import app.video.flow.FollowUserCoroutine
import app.video.flow.LikeVideoCoroutine
import app.video.flow.UnfollowUserCoroutine
import com.app.ellatro.R
import com.ellatro.core.data.video.model.VideoItem
import host.HostActivity
import com.app.ellatro.EllaTroApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.ellatro.core.data.auth.model.AuthToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import server.routes.VideoRoutes

/**
 * C2 and C3 through the feed screen's view model (ReelsViewModel, from nav_main's ReelViewFragment). The feed's own
 * like/follow click (UiLambda kind 11) first reads the native EllaTroApp.appContext, and only VideoAdapter, which no
 * line creates, would carry it; a page with videos first goes through releasePlayer, which reads EllaTroApp.instance.
 * So the tests launch the coroutines that click launches, as it launches them; C3 is the view model's
 * onRecommendationSelected, which startPlayback calls.
 */
@RunWith(ProgramTestRunner::class)
class FeedReactionsTest {

    private fun feed(): ReelViewFragment {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main))
        host.setup()
        ShadowLooper.idleMainLooper()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        return nav.childFragmentManager.primaryNavigationFragment as ReelViewFragment
    }

    /** C2: a like and a follow from the feed are stored by the backend; an unfollow drops the follow again. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun likeAndFollowFromTheFeed() {
        FriendsScreens.signIn("ann")
        val server = StandInServer.current()
        VideoRoutes.videos(server)["v1"] = mutableMapOf<String, Any>("id" to "v1", "userId" to "bob", "type" to 0)
        val model = feed().viewModel
        val item = VideoItem(id = "v1", userId = "bob", type = 0, isLikedVideo = true)
        var updated = false

        model.viewModelScope.launch(model.getDispatcher(), block = LikeVideoCoroutine(model, item, { updated = true }, null))
        model.viewModelScope.launch(model.getDispatcher(), block = FollowUserCoroutine(model, "bob", null))
        val follows = { server.store["friends.follows"] as Set<String>? ?: emptySet() }
        FriendsScreens.waitFor("like and follow") { updated && "ann>bob" in follows() }
        assertTrue("ann>v1" in server.store["videos.likes"] as Set<String>)

        model.viewModelScope.launch(model.getDispatcher(), block = UnfollowUserCoroutine(model, "bob", null))
        FriendsScreens.waitFor("unfollow") { "ann>bob" !in follows() }
    }

    /** C3: leaving a video watched for more than 30 s reports its progress; exactly 30 s reports nothing. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun watchProgressIsReportedAfterThirtySeconds() {
        FriendsScreens.signIn("ann")
        val server = StandInServer.current()
        val model = feed().viewModel
        val reports = { server.store["videos.watchProgress"] as List<Map<String, Any>>? ?: emptyList() }
        @Suppress("UNCHECKED_CAST")
        (model.getSessionManager().authTokenState as MutableStateFlow<Any?>).value = AuthToken("", "ann")
        model.currentVideo = VideoItem(id = "v2", userId = "bob", type = 0)

        model.playbackIndex = 30
        model.onRecommendationSelected("r7")
        model.playbackIndex = 31
        model.onRecommendationSelected("r7")
        FriendsScreens.waitFor("progress report") { reports().isNotEmpty() }
        Thread.sleep(200)
        assertEquals(1, reports().size)
        assertEquals("v2", reports()[0]["videoId"])
        assertEquals("bob", reports()[0]["onwerUserId"])
        assertEquals("31", reports()[0]["watchDurationInSeconds"])
        assertEquals("r7", reports()[0]["recommendationId"])
        assertEquals(listOf("v2"), model.seenVideoIds)
    }
}
