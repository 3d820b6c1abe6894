package com.app.ellatro.features.audio.presentation.fragments

import android.view.View
import android.view.View.MeasureSpec
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.audio.adapter.AudioViewHolder
import app.friends.FriendsScreens.waitFor
import com.app.ellatro.databinding.FragmentAudioLibraryBinding
import host.HostActivity
import com.app.ellatro.EllaTroApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import server.StandInServer
import server.routes.AudioRoutes

/**
 * H3's search from the sound picker (AudioSelectionFragment): a search typed in the picker's search view
 * (SearchViewWithHistory, its search label; the view starts it into the view model's searchJob) goes through AudioStreamViewModel → SearchAudioJob → AudioRepositoryImpl → the stand-in
 * backend, and its results fill the screen's results list (AudioSelectionHandler); a search with no match shows the
 * no-results view; a tap on a result selects it and starts its preview. (Picking a result first downloads it, which
 * reads the native EllaTroApp's context: that step can't run here.)
 */
@RunWith(ProgramTestRunner::class)
class SoundSearchScreenTest {

    @Test
    fun aSearchListsTheMatchesAndATapPreviewsOne() {
        val tracks = AudioRoutes.tracks(StandInServer.current())
        tracks.add(mapOf("track_id" to "t1", "track_uuid" to "u1", "title" to "Summer Run",
            "track_url" to "https://cdn.example/u1.mp3", "album" to "Demo", "duration" to "30"))
        tracks.add(mapOf("track_id" to "t2", "track_uuid" to "u2", "title" to "Winter Song",
            "track_url" to "https://cdn.example/u2.mp3", "album" to "Demo", "duration" to "30"))
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(app, AudioSelectionFragment::class.java, bundleOf("videoDuration" to 15_000L))).setup()
        val screen = host.get().supportFragmentManager.fragments.single() as AudioSelectionFragment
        val binding = screen.binding as FragmentAudioLibraryBinding

        val searchView = binding.searchView
        searchView.searchInput.setText("summer")
        searchView.searchLabel.performClick()
        waitFor("the results") { screen.audioFactory?.itemCount == 1 }
        assertEquals(listOf("Summer Run"), screen.audioFactory!!.items.map { it.title })
        assertEquals(View.VISIBLE, binding.searchResultsListView.visibility)
        assertTrue(binding.noSearchResultsView.visibility != View.VISIBLE)

        searchView.searchInput.setText("nothing like it")
        searchView.searchLabel.performClick()
        waitFor("no results") { binding.noSearchResultsView.visibility == View.VISIBLE }
        assertEquals(0, screen.audioFactory!!.itemCount)

        searchView.searchInput.setText("summer")
        searchView.searchLabel.performClick()
        waitFor("the results again") { screen.audioFactory?.itemCount == 1 }
        val list = binding.searchResultsListView
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        (list.findViewHolderForAdapterPosition(0) as AudioViewHolder).binding.rootView.performClick()
        waitFor("the preview") { screen.mediaPlayerManager.mediaPlayer != null }
        assertTrue(screen.audioFactory!!.items[0].isSelected)
    }
}
