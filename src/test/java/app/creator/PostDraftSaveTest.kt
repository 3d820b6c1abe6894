package app.creator

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.auth.SessionManager
import app.auth.SessionState
import app.di.viewmodel.AppComponent
import app.friends.FriendsScreens
import app.video.data.LocalDraftDao
import com.app.ellatro.R
import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment
import com.ellatro.core.data.audio.model.AudioStream
import com.ellatro.core.data.auth.model.AuthToken
import com.ellatro.core.data.auth.model.UserData
import com.ellatro.core.data.videopost.model.DraftVideoData
import host.HostActivity
import androidx.navigation.fragment.NavHostFragment
import com.app.ellatro.features.onboarding.presentation.login.LoginFragment
import com.app.ellatro.EllaTroApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import queue.EventQueue

/**
 * I3 from the post screen: a tap on the caption field (ViewClickListener kind 1) keeps the draft through the post
 * view model's publishDraft (PublishDraftJob → the post service) in the signed-in user's draft table, with the
 * caption as typed and the draft's video id, so a later save of the same draft replaces it; then the screen goes back.
 */
@RunWith(ProgramTestRunner::class)
class PostDraftSaveTest {
    private val args = Bundle().apply {
        putSerializable("audioStream", AudioStream(id = "s1", title = "Rain", url = "/sounds/rain.mp3"))
        putSerializable("draftedVideo", DraftVideoData("v1", "/drafts/v1.mp4", "/drafts/v1.png", "Morning run"))
        putParcelable("videoThumbnail", null as Parcelable?)
        putString("videoPath", "/drafts/v1.mp4")
        putString("videoForDraft", "/drafts/v1.mp4")
    }

    /** Signed out, the same tap opens the sign-in instead (nav_main's 2131362824, nav_auth's login), from nav_main's home. */
    @Test
    fun aSignedOutCaptionTapOpensTheSignIn() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main)).setup()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        nav.navController.navigate(R.id.videoPostFragment, args)
        FriendsScreens.waitFor("the post screen") { (nav.childFragmentManager.primaryNavigationFragment as? VideoPostFragment)?.view != null }
        (nav.childFragmentManager.primaryNavigationFragment as VideoPostFragment).binding.inputField.performClick()
        FriendsScreens.waitFor("the sign-in") { (nav.childFragmentManager.primaryNavigationFragment as? LoginFragment)?.view != null }
    }

    @Test
    fun captionFieldTapKeepsTheDraft() {
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().componentProvider.get() as AppComponent
        val session = graph.sessionManagerProvider.get() as SessionManager
        session.authTokenState.value = AuthToken("", "ann")
        session.state.value = SessionState(false, UserData(id = "ann"), true, EventQueue(ArrayList<Any>()))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, VideoPostFragment::class.java, args))
        host.setup()
        val screen = host.get().supportFragmentManager.fragments.single() as VideoPostFragment
        var poppedTo = 0
        Navigation.setViewNavController(screen.requireView(), object : NavController(app) {
            override fun popBackStack(destinationId: Int, inclusive: Boolean): Boolean = false.also { poppedTo = destinationId }
        })
        val drafts = graph.localDraftDaoProvider.get() as LocalDraftDao

        screen.binding.inputField.setText("Evening run")
        screen.binding.inputField.performClick()
        // Once kept, the screen goes back where a finished post returns.
        FriendsScreens.waitFor("the draft kept") { poppedTo == R.id.reelsFragment }
        val draft = runBlocking { drafts.queryDraftsByUser("ann") }.single()
        assertEquals(listOf("v1", "/drafts/v1.mp4", "/drafts/v1.png", "Evening run", "Rain", "/sounds/rain.mp3"),
            listOf(draft.videoId, draft.videoFilePath, draft.videoThumbnail, draft.description, draft.audioTitle, draft.audioUrl))
    }
}
