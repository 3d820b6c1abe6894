package com.app.ellatro.features.home.presentation.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.test.core.app.ApplicationProvider
import app.auth.SessionManager
import app.auth.SessionState
import app.di.viewmodel.AppComponent
import app.ui.binding.ThreeTextLayout
import app.video.ui.VideoOptionsArgs
import com.app.ellatro.R
import com.app.ellatro.features.video.presentation.fragments.VideoOptionsFragment
import com.ellatro.core.data.auth.model.UserData
import com.ellatro.core.data.video.model.VideoItem
import host.HostActivity
import com.app.ellatro.EllaTroApp
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.shadows.ShadowLooper
import app.ui.binding.RadioOptionsBinding
import com.app.ellatro.features.video.presentation.fragments.UploadedVideoPrivacyFragment
import app.friends.FriendsScreens
import server.StandInServer
import server.routes.VideoRoutes
import server.routes.ReportRoutes
import androidx.compose.ui.platform.ComposeView
import app.coins.ComposeSemantics
import com.app.ellatro.features.video.presentation.fragments.ReportVideoFragment
import com.app.ellatro.features.video.presentation.fragments.ReportVideoOptionsFragment

/**
 * C5 from the feed: the video options sheet (VideoOptionsFragment) opened over the feed through nav_main, as the feed's
 * options click navigates to it. For the owner's own video it offers privacy and delete; delete hands the video back
 * as the "deleted_video" result and closes the sheet.
 */
@RunWith(ProgramTestRunner::class)
class VideoOptionsSheetTest {

    /**
     * The unchecked-cast warning comes from writing the session's state through a
     * MutableStateFlow<Any?> cast.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun ownerDeletesTheVideoFromTheOptionsSheet() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val graph = app.componentProvider.get() as AppComponent
        // The next statement replaces the session state with a copy whose user is "ann", the same
        // userId as the video, so the sheet treats the viewer as the owner.
        val session = graph.sessionManagerProvider.get() as SessionManager
        (session.state as MutableStateFlow<Any?>).value =
            SessionState.`copy$default`(session.state.value as SessionState, false, UserData(id = "ann"), false, null, 13)
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main))
        host.setup()
        ShadowLooper.idleMainLooper()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val feed = nav.childFragmentManager.primaryNavigationFragment as ReelViewFragment
        var deleted: Bundle? = null
        // The listener is registered before navigating, with the activity as lifecycle owner, so
        // the sheet's "deleted_video" result is caught whenever it is set.
        host.get().supportFragmentManager.setFragmentResultListener("deleted_video", host.get()) { _, result -> deleted = result }

        val video = VideoItem(id = "v9", userId = "ann", type = 0)
        feed.findNavController().navigate(R.id.videoOptionsBottomSheet, VideoOptionsArgs(video).toBundle(), null)
        ShadowLooper.idleMainLooper()
        // `single()` fails the test if the sheet was not added, or was added more than once.
        val sheet = nav.childFragmentManager.fragments.filterIsInstance<VideoOptionsFragment>().single()
        val options = sheet.getBinding() as ThreeTextLayout
        // Only visible slots are compared, so a hidden slot drops out, and the expected order
        // shows Privacy and Delete in the visible slots.
        assertEquals(listOf("Privacy", "Delete"), listOf(options.first, options.second, options.third).filter { it.visibility == View.VISIBLE }.map { it.text.toString() })

        // The third slot is Delete, as the check above shows.
        options.third.performClick()
        ShadowLooper.idleMainLooper()
        // The deprecated untyped getter is used to read the VideoItem from the result, and it must
        // equal the video that was passed in.
        @Suppress("DEPRECATION")
        assertEquals(video, deleted!!.get("deleted_video"))
        // After deleting, the sheet closes and the feed is the current destination again; a sheet
        // that is still being removed counts as gone.
        assertEquals(R.id.reelsFragment, feed.findNavController().currentDestination!!.id)
        assertTrue(nav.childFragmentManager.fragments.none { it is VideoOptionsFragment && it.isAdded && !it.isRemoving })
    }

    /** C5 privacy: the owner picks "only me" on the privacy sheet the options sheet opens; the backend stores it. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun ownerMakesTheVideoPrivateFromTheOptionsSheet() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val graph = app.componentProvider.get() as AppComponent
        val session = graph.sessionManagerProvider.get() as SessionManager
        (session.state as MutableStateFlow<Any?>).value =
            SessionState.`copy$default`(session.state.value as SessionState, false, UserData(id = "ann"), false, null, 13)
        FriendsScreens.signIn("ann")
        val stored = mutableMapOf<String, Any>("id" to "v7", "userId" to "ann", "type" to 0, "privacyLevel" to "PUBLIC_TO_EVERYONE")
        // The test keeps a reference to the map it puts in the server's videos under "v7", so it
        // can later read the change the backend writes into it.
        VideoRoutes.videos(StandInServer.current())["v7"] = stored
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main))
        host.setup()
        ShadowLooper.idleMainLooper()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val feed = nav.childFragmentManager.primaryNavigationFragment as ReelViewFragment
        var updated: Bundle? = null
        host.get().supportFragmentManager.setFragmentResultListener("updated_video_privacy", host.get()) { _, result -> updated = result }

        val video = VideoItem(id = "v7", userId = "ann", type = 0, privacyLevel = "PUBLIC_TO_EVERYONE")
        feed.findNavController().navigate(R.id.videoOptionsBottomSheet, VideoOptionsArgs(video).toBundle(), null)
        ShadowLooper.idleMainLooper()
        (nav.childFragmentManager.fragments.filterIsInstance<VideoOptionsFragment>().single().getBinding() as ThreeTextLayout).first.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = nav.childFragmentManager.fragments.filterIsInstance<UploadedVideoPrivacyFragment>().single()
        val radios = sheet.getBinding() as RadioOptionsBinding
        // The video starts as PUBLIC_TO_EVERYONE, which the privacy sheet shows as optionTwo
        // checked.
        assertTrue(radios.optionTwo.isChecked)
        assertEquals(listOf("Only me", "Everyone"), listOf(radios.labelOne.text.toString(), radios.labelThree.text.toString()))

        // "Only me" is labelOne, so this click picks the SELF_ONLY level.
        radios.labelOne.performClick()
        // The update goes to the backend off the main thread, so the loop polls every 20 ms for up
        // to 10 s. It idles the main looper each time so the result callback can run, and it stops
        // as soon as updated is set.
        val end = System.currentTimeMillis() + 10_000
        while (updated == null && System.currentTimeMillis() < end) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        // Because stored is the same map the server holds, its new privacyLevel shows that the
        // backend recorded the change.
        assertEquals("SELF_ONLY", stored["privacyLevel"])
        @Suppress("DEPRECATION")
        assertEquals("SELF_ONLY", (updated!!.get("updated_video_privacy") as VideoItem).privacyLevel)
    }

    /** C5 report: another user's video offers only "report"; the topics come from the backend, a topic's form sends the report. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun viewerReportsTheVideoOnATopicFromTheOptionsSheet() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val graph = app.componentProvider.get() as AppComponent
        val session = graph.sessionManagerProvider.get() as SessionManager
        (session.state as MutableStateFlow<Any?>).value =
            SessionState.`copy$default`(session.state.value as SessionState, false, UserData(id = "bo"), false, null, 13)
        FriendsScreens.signIn("bo")
        // The server offers exactly one video topic, so the topic list has a single "Spam" entry
        // to click.
        ReportRoutes.topics(StandInServer.current())["video"] = mutableListOf<Any>(mapOf("reportTopicId" to "spam", "title" to "Spam", "description" to "Unwanted"))
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main))
        host.setup()
        ShadowLooper.idleMainLooper()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val feed = nav.childFragmentManager.primaryNavigationFragment as ReelViewFragment

        // The video's owner, "owner", differs from the signed-in "bo", so the sheet should offer
        // only reporting.
        feed.findNavController().navigate(R.id.videoOptionsBottomSheet, VideoOptionsArgs(VideoItem(id = "v3", userId = "owner", type = 0)).toBundle(), null)
        ShadowLooper.idleMainLooper()
        val options = nav.childFragmentManager.fragments.filterIsInstance<VideoOptionsFragment>().single().getBinding() as ThreeTextLayout
        assertEquals(View.GONE, options.first.visibility)
        assertEquals("Report", options.second.text.toString())
        options.second.performClick()
        ShadowLooper.idleMainLooper()
        val topics = nav.childFragmentManager.fragments.filterIsInstance<ReportVideoOptionsFragment>().single().requireView() as ComposeView
        ComposeSemantics.click(topics, "Spam")
        val form = nav.childFragmentManager.fragments.filterIsInstance<ReportVideoFragment>().single().requireView() as ComposeView
        // The report form opened from the topic list shows the chosen topic's title.
        assertTrue(ComposeSemantics.texts(form).contains("Spam"))

        ComposeSemantics.click(form, "Submit")
        // The report is sent asynchronously, so the test waits until the server has recorded at
        // least one report.
        FriendsScreens.waitFor("the report") { ReportRoutes.reports(StandInServer.current()).isNotEmpty() }
        // The last recorded report must tie together the video, the topic, the video's owner and
        // the reporting user.
        assertEquals(mapOf("mediaId" to "v3", "reportTopicId" to "spam", "mediaOwnerId" to "owner", "reportedBy" to "bo"), ReportRoutes.reports(StandInServer.current()).last())
        // Once the report is sent, the form closes back to the topic list destination, not to the
        // feed.
        FriendsScreens.waitFor("the form closes") { feed.findNavController().currentDestination!!.id == R.id.reportVideoOptionsFragment }
    }
}
