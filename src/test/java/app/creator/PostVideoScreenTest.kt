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
}
