package app.creator

import android.os.Bundle
import android.os.Parcelable
import androidx.test.core.app.ApplicationProvider
import app.auth.SessionManager
import app.di.viewmodel.AppComponent
import app.friends.FriendsScreens
import com.ellatro.core.data.auth.model.AuthToken
import com.app.ellatro.EllaTroApp
import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment
import com.ellatro.core.data.audio.model.AudioStream
import com.ellatro.core.data.videopost.model.DraftVideoData
import host.HostActivity
import androidx.navigation.fragment.NavHostFragment
import com.app.ellatro.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import server.routes.VideoRoutes

/**
 * I1 from the post screen: a draft opens with its caption and thumbnail, the privacy level shows, the allow-comments
 * switch answers, and the post (caption, privacy, comments flag, hashtags) reaches the backend as the user's video.
 * The view models come out of the DI graph through Hilt's view-model factory.
 */
@RunWith(ProgramTestRunner::class)
class PostVideoScreenTest {

    @Test
    fun draftIsComposedAndPosted() {
        val server = StandInServer.current()
        FriendsScreens.signIn("ann")
        // The session's token, as the Login event leaves it (the post button asks the session first).
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().componentProvider.get() as AppComponent
        (graph.sessionManagerProvider.get() as SessionManager).authTokenState.value = AuthToken("", "ann")
        val draft = DraftVideoData("v1", "/drafts/v1.mp4", "/drafts/v1.png", "Morning run #cat")
        val args = Bundle().apply {
            putSerializable("audioStream", null as AudioStream?)
            putSerializable("draftedVideo", draft)
            putParcelable("videoThumbnail", null as Parcelable?)
            putString("videoPath", "/drafts/v1.mp4")
        }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, VideoPostFragment::class.java, args))
        host.setup()
        val screen = host.get().supportFragmentManager.fragments.single() as VideoPostFragment
        val binding = screen.binding

        assertEquals("Morning run #cat", binding.inputField.text.toString())
        assertEquals("/drafts/v1.png", screen.videoPostViewModel.draftId)
        FriendsScreens.waitFor("the privacy label") { binding.subLabelText.text.toString() == "Everyone" }

        binding.enableSwitch.performClick()
        assertEquals("Comments allowed", ShadowToast.getTextOfLatestToast())

        binding.inputField.setText("Evening run #cat #dog_2")
        binding.secondaryButton.performClick()
        FriendsScreens.waitFor("the post kept") { VideoRoutes.videos(server).values.any { it["userId"] == "ann" } }
        val video = VideoRoutes.videos(server).values.single { it["userId"] == "ann" }
        assertEquals("Evening run #cat #dog_2", video["description"])
        assertEquals("PUBLIC_TO_EVERYONE", video["privacyLevel"])
        // A checked switch (comments allowed) is sent as commentsDisabled "false".
        assertEquals("false", video["disableComment"])
        assertEquals(listOf("#cat", "#dog_2"), video["tags"])
    }

    /**
     * I1 for a video with no thumbnail yet, signed out: the post screen (in the main graph) has FFmpeg write the video's
     * first frame as the thumbnail, which becomes the post's draftId; the post button then takes the signed-out user
     * to the feed by the graph's action_video_post_to_home_fragment, and nothing is posted.
     */
    @Test
    fun firstFrameIsTheThumbnailAndASignedOutPostGoesToTheFeed() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val video = File(app.cacheDir, "rec.mp4")
        ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=1", "-c:v", "mpeg4", video.path)
            .inheritIO().start().waitFor()
        val args = Bundle().apply {
            putSerializable("audioStream", null as AudioStream?)
            putSerializable("draftedVideo", DraftVideoData("v2", video.path, "", "Rec"))
            putParcelable("videoThumbnail", null as Parcelable?)
            putString("videoPath", video.path)
        }
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, NavHostFragment::class.java, null)).setup()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val graph = nav.navController.navInflater.inflate(R.navigation.nav_main).apply { setStartDestination(R.id.videoPostFragment) }
        nav.navController.setGraph(graph, args)
        FriendsScreens.waitFor("the post screen") { nav.childFragmentManager.fragments.any { it is VideoPostFragment } }
        val screen = nav.childFragmentManager.fragments.single() as VideoPostFragment

        FriendsScreens.waitFor("the first frame") { screen.videoPostViewModel.draftId != null }
        val thumbnail = File(screen.videoPostViewModel.draftId!!)
        assertEquals(app.filesDir, thumbnail.parentFile)
        val probe = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_name,width,height", "-of", "csv=p=0", thumbnail.path).start()
        assertEquals("png,160,120", probe.inputStream.bufferedReader().readText().trim())

        screen.binding.secondaryButton.performClick()
        FriendsScreens.waitFor("the feed") { nav.navController.currentDestination?.id == R.id.reelsFragment }
        assertEquals(0, VideoRoutes.videos(StandInServer.current()).size)
    }
}
