/*
 * Drives the sounds tab's list screen end to end under Robolectric. It seeds three tracks on the
 * backend's audio routes, hosts AudioTrimmerFragment2 in HostActivity, and waits until the
 * fragment's trackList holds all three. It then lays out the RecyclerView so the first row has a
 * view holder, clicks the row to select and preview it, and clicks the row's icon to bookmark it.
 * A separate AudioStreamViewModel, built from the app's generated component, reads the bookmarks
 * back and checks the saved track.
 */
package app.audio.selection

import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.di.viewmodel.AppComponent
import android.view.View.MeasureSpec
import app.audio.adapter.AudioViewHolder
import app.util.AudioPlayerHelper
import com.app.ellatro.databinding.FragmentAudioListBinding
import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel
import com.ellatro.core.util.AUDIO_TYPE
import host.HostActivity
import com.app.ellatro.EllaTroApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import server.routes.AudioRoutes

/**
 * H3 from the screen, the sounds tab: the tab's list page (AudioTrimmerFragment2 on its Hilt base) loads the music
 * library's sounds from the stand-in backend through AudioStreamViewModel and lists them; tapping a row selects it
 * and starts its preview, and its bookmark icon saves it, which the saved tab reads back from Room.
 */
@RunWith(ProgramTestRunner::class)
class SoundsTabScreenTest {

    /**
     * Polls the condition for up to ten seconds, draining the main looper between tries so posted
     * work can run; on timeout it returns quietly and leaves the following assertion to report the
     * failure.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // One more idle after the loop runs whatever was posted between the last check and the
        // exit, so the assertions see settled state.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theSoundsTabListsPreviewsAndBookmarksASound() {
        val tracks = AudioRoutes.tracks(StandInServer.current())
        // Seeds tracks t1 to t3 with uuids s1 to s3; the final check expects s1, the first row's
        // track_uuid, as the saved id.
        for (i in 1..3) {
            tracks.add(mapOf("track_id" to "t$i", "track_uuid" to "s$i", "title" to "Song $i",
                "track_url" to "https://cdn.example/s$i.mp3", "album" to "Demo", "duration" to "30"))
        }
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        // The fragment gets the sounds tab type and a 15,000 ms video duration through its
        // arguments; setup() runs the activity through its start-up so the fragment is attached
        // before the lookup below.
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, AudioTrimmerFragment2::class.java,
            bundleOf("audio_tab_type" to AUDIO_TYPE.SOUNDS, "video_duration" to 15_000L))).setup()
        // single() also asserts that the host holds exactly one fragment.
        val screen = host.get().supportFragmentManager.fragments.single() as AudioTrimmerFragment2

        waitFor { screen.trackList?.itemCount == 3 }
        assertEquals(listOf("Song 1", "Song 2", "Song 3"), screen.trackList!!.items.map { it.title })

        val list = (screen.binding as FragmentAudioListBinding).recyclerView
        // RecyclerView creates view holders only during layout, so without this explicit measure
        // and layout findViewHolderForAdapterPosition would find no row.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = (list.findViewHolderForAdapterPosition(0) as AudioViewHolder).binding
        row.rootView.performClick()
        // The preview player appears after the click has been handled, so the test waits for it
        // before checking the selection.
        waitFor { screen.mediaPlayerManager.mediaPlayer != null }
        assertTrue(screen.trackList!!.items[0].isSelected)
        assertNotNull(screen.mediaPlayerManager.mediaPlayer)

        row.icon1.performClick()
        val graph = app.generatedComponent() as AppComponent
        // A new view model on the app's graph reads bookmarks independently of the screen's own
        // instance.
        val saved = AudioStreamViewModel(AppComponent.createSentryHub(graph), AppComponent.createAudioRepository(graph), AudioPlayerHelper())
        val end = System.currentTimeMillis() + 10_000
        // The bookmark is saved off the test thread, so getBookMarkList is retried on the IO
        // dispatcher until the list is non-empty or ten seconds pass.
        while (saved.streamState.value.isEmpty() && System.currentTimeMillis() < end) {
            runBlocking(Dispatchers.IO) { saved.getBookMarkList() }
        }
        // Only the first row was bookmarked, so exactly its uuid s1 is expected.
        assertEquals(listOf("s1"), saved.streamState.value.map { it.id })
    }
}
