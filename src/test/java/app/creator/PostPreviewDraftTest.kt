package app.creator

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.auth.SessionManager
import app.auth.SessionState
import app.di.viewmodel.AppComponent
import app.video.data.LocalDraftDao
import app.video.data.VideoDraftEntity
import com.app.ellatro.R
import com.app.ellatro.features.creator.presentation.fragments.PostPreviewFragment
import com.ellatro.core.data.auth.model.AuthToken
import com.ellatro.core.data.auth.model.UserData
import com.ellatro.core.data.videopost.model.DraftVideoData
import host.HostActivity
import com.app.ellatro.EllaTroApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.shadows.ShadowLooper
import queue.EventQueue

/**
 * I3's delete and publish from the draft's post preview (nav_main's preview destination with the draft as its argument): the
 * delete button (shown only for a draft) and its confirmation (ScreenActionHandler mode 0 → deleteDraftJob) and the
 * next button (on to the post screen with the draft) are wired in setupViews, which first observes the preview's
 * CreateVideoViewModel; the graph's factory (case 16) builds it on the camera client, whose video-SDK renderer needs
 * an accepted licence. No key, so the draft's preview stops at the refusal and the draft stays.
 */
@RunWith(ProgramTestRunner::class)
class PostPreviewDraftTest {

    @Test
    fun draftPreviewStopsAtTheVideoSdkLicence() {
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().componentProvider.get() as AppComponent
        val session = graph.sessionManagerProvider.get() as SessionManager
        session.authTokenState.value = AuthToken("", "ann")
        session.state.value = SessionState(false, UserData(id = "ann"), true, EventQueue(ArrayList<Any>()))
        val drafts = graph.localDraftDaoProvider.get() as LocalDraftDao
        runBlocking(Dispatchers.IO) { drafts.insertDraft(VideoDraftEntity("v1", "ann", "/drafts/v1.mp4", "", "Morning run", "", "", "", "")) }
        val args = Bundle().apply {
            putSerializable("draftedVideo", DraftVideoData("v1", "/drafts/v1.mp4", "", "Morning run"))
            putSerializable("audioStream", null)
            putParcelableArray("videoContentUri", arrayOf(android.net.Uri.parse("file:///drafts/v1.mp4")))
        }
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main)).setup()
        ShadowLooper.idleMainLooper()
        val nav = host.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment

        // The main graph's preview destination, as the recorder opens it, here with the draft as its argument.
        val refusal = assertThrows(IllegalStateException::class.java) {
            nav.navController.navigate(R.id.postPreviewFragment, args)
            ShadowLooper.idleMainLooper()
        }
        assertEquals("You must call `initialize` before an instance creation", refusal.message)
        assertTrue(nav.childFragmentManager.fragments.any { it is PostPreviewFragment })
        assertEquals(listOf("v1"), runBlocking { drafts.queryDraftsByUser("ann") }.map { it.videoId })
    }
}
