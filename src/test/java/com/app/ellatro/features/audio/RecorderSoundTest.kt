/*
 * Drives the video recorder inside HostActivity's main navigation graph, through its sound picker
 * and trimmer. Each test sets the two resourcePaths fields to empty lists before building the
 * activity. It then navigates to createVideoFragment, clicks views through their bindings and
 * polls with waitFor until the screen reaches the expected state. The @After method destroys the
 * activity and sets both fields back to null. The first test serves a sound file from the server
 * and follows it back to the recorder. The second cuts a 40 s tone with ffmpeg and measures it
 * with ffprobe, and the third deletes the sound from the trimmer.
 */
package com.app.ellatro.features.audio

import android.view.View
import android.view.View.MeasureSpec
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.audio.adapter.AudioViewHolder
import app.audio.selection.AudioTrimmerFragment2
import app.effects.listener.FenriroRenderer
import app.friends.FriendsScreens.waitFor
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.app.ellatro.databinding.FragmentAudioListBinding
import com.app.ellatro.features.audio.presentation.fragments.AudioSelectionFragment
import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment
import host.HostActivity
import java.io.File
import launch.ProgramTestRunner
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowMediaPlayer
import com.app.ellatro.features.audio.presentation.fragments.AudioTrimmerFragment
import com.ellatro.core.data.audio.model.AudioStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import server.StandInServer
import server.routes.AudioRoutes

/**
 * H3 from the recorder, behind the video SDK's licence (the recorder stops at the refusal, RecorderScreenTest; the
 * test sets up what the valid initialisation would, as RecorderBehindLicenceTest does): the recorder's sound button
 * (CreateVideoClickListener kind 0) opens the sound picker with the recording's length; a sound used there is
 * downloaded and comes back to the recorder (CreateVideoResultHandler kind 1), which keeps it and shows its title.
 */
@RunWith(ProgramTestRunner::class)
class RecorderSoundTest {

    private var host: ActivityController<HostActivity>? = null

    @After
    fun licenceRefusesAgain() {
        // Destroys the activity before the static fields are reset.
        host?.destroy()
        // Both static fields go back to null after every test, whatever the test set them to.
        FenriroRenderer.resourcePaths = null
        com.fenriro.sdk.recognizer.UtilityManager.resourcePaths = null
    }

    @Test
    fun aSoundUsedInThePickerIsTheRecordersSound() {
        val server = StandInServer.current()
        // The repeating pattern gives a file that can be compared byte for byte once downloaded.
        val bytes = ByteArray(2000) { (it % 97).toByte() }
        val cdn = server.baseUrl() + "resources/r1.mp3"
        // The PUT stores the bytes at the cdn path, so the track's url serves them. The response
        // is closed at once because only the stored file matters.
        OkHttpClient().newCall(Request.Builder().url(cdn).put(bytes.toRequestBody()).build()).execute().close()
        AudioRoutes.tracks(server).add(mapOf("track_id" to "t9", "track_uuid" to "r1", "title" to "Night Drive",
            "track_url" to cdn, "album" to "Demo", "duration" to "30"))
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        FenriroRenderer.resourcePaths = ArrayList()
        com.fenriro.sdk.recognizer.UtilityManager.resourcePaths = ArrayList()
        // graph() hosts the main navigation graph, so the recorder is reached by navigation.
        host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main)).setup()
        val nav = host!!.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        nav.navController.navigate(R.id.createVideoFragment)
        // Navigation completes asynchronously, so the test polls until the recorder is the primary
        // fragment.
        waitFor("the recorder") { nav.childFragmentManager.primaryNavigationFragment is CreateVideoFragment }
        val recorder = nav.childFragmentManager.primaryNavigationFragment as CreateVideoFragment

        // With no sound chosen, the title text is the view whose click opens the picker.
        recorder.binding.titleText.performClick()
        waitFor("the picker") { nav.childFragmentManager.fragments.any { it is AudioSelectionFragment } }
        val picker = nav.childFragmentManager.fragments.first { it is AudioSelectionFragment }
        // The picker's videoDuration argument must equal the recorder's recording length in
        // milliseconds.
        assertEquals(recorder.viewModel.getRecordingDurationMillis(), picker.requireArguments().getLong("videoDuration"))
        waitFor("the sounds page") { picker.childFragmentManager.fragments.any { it is AudioTrimmerFragment2 } }
        val page = picker.childFragmentManager.fragments.first { it is AudioTrimmerFragment2 } as AudioTrimmerFragment2
        // An item count of 1 means the page has loaded the one track seeded above.
        waitFor("the sounds") { page.trackList?.itemCount == 1 }
        val list = (page.binding as FragmentAudioListBinding).recyclerView
        // Measuring and laying out the list at a fixed 1080 by 1920 makes it bind its rows, so
        // findViewHolderForAdapterPosition(0) has a holder to return.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        (list.findViewHolderForAdapterPosition(0) as AudioViewHolder).binding.rootView.performClick()
        // Waits until the row's click has shown icon4 before icon4 itself is clicked.
        waitFor("the use icon") { (list.findViewHolderForAdapterPosition(0) as AudioViewHolder).binding.icon4.visibility == View.VISIBLE }
        (list.findViewHolderForAdapterPosition(0) as AudioViewHolder).binding.icon4.performClick()

        // Using the sound pops back to the recorder; the test polls until it is the primary
        // fragment again.
        waitFor("back at the recorder") { nav.childFragmentManager.primaryNavigationFragment is CreateVideoFragment }
        val back = nav.childFragmentManager.primaryNavigationFragment as CreateVideoFragment
        // The sound reaches the recorder's view model only after its download, so the test polls
        // for id r1.
        waitFor("the recorder's sound") { back.viewModel.audioStream.value?.id == "r1" }
        val sound = back.viewModel.audioStream.value!!
        // The sound's url is now a local file path whose bytes equal those put on the server.
        assertArrayEquals(bytes, File(sound.url).readBytes())
        waitFor("its title shown") { back.binding.audioLayout.selectAudioButton.text.toString() == "Night Drive" }
        // With a sound chosen, the sound row shows and the title text is hidden.
        assertEquals(View.VISIBLE, back.binding.audioLayout.root.visibility)
        assertEquals(View.GONE, back.binding.titleText.visibility)
    }

    /**
     * H4 from the recorder: with a sound chosen, the recorder's sound button (CreateVideoClickListener kind 5) opens the
     * trimmer on it with the recording's length; its save cuts the sound to that window (FFmpeg) and the recorder
     * keeps the cut file as the sound's trimmed url.
     */
    @Test
    fun theRecordersSoundIsCutToTheRecordingsLength() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val tone = File(app.filesDir, "tone.mp3")
        // Needs ffmpeg on the PATH. It writes a 40 s, 440 Hz sine to tone.mp3, and an exit code of
        // 0 is asserted before the test goes on.
        assertEquals(0, ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=40",
            tone.path).inheritIO().start().waitFor())
        // Every MediaPlayer now reports 40 000 ms, matching the tone, since Robolectric's player
        // takes its media info from this provider.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(40_000, 0) }
        FenriroRenderer.resourcePaths = ArrayList()
        com.fenriro.sdk.recognizer.UtilityManager.resourcePaths = ArrayList()
        host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main)).setup()
        val nav = host!!.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        nav.navController.navigate(R.id.createVideoFragment)
        waitFor("the recorder") { nav.childFragmentManager.primaryNavigationFragment is CreateVideoFragment }
        val recorder = nav.childFragmentManager.primaryNavigationFragment as CreateVideoFragment
        // The sound is applied directly, marked as downloaded with a 40 000 ms length, so the
        // picker is skipped.
        recorder.viewModel.applyAudioStream(AudioStream(id = "r2", title = "Tone", url = tone.path, isDownloaded = true, duration = "00:40", durationInMills = 40_000))

        // With a sound applied, the sound row's button opens the trimmer.
        recorder.binding.audioLayout.selectAudioButton.performClick()
        waitFor("the trimmer") { nav.childFragmentManager.fragments.any { it is AudioTrimmerFragment } }
        val trimmer = nav.childFragmentManager.fragments.first { it is AudioTrimmerFragment } as AudioTrimmerFragment
        // Saving starts the cut; the trimmed url is set later, so the test polls for it.
        trimmer.getBinding().btnSaveSound.performClick()

        waitFor("the cut sound") { recorder.viewModel.audioStream.value?.trimmedUrl?.isNotEmpty() == true }
        val cut = File(recorder.viewModel.audioStream.value!!.trimmedUrl)
        // ffprobe prints only the duration in seconds, which is parsed to a Double.
        val seconds = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", cut.path)
            .start().inputStream.bufferedReader().readText().trim().toDouble()
        // The cut must last 14 to 16 s, well short of the 40 s source.
        assertTrue("cut is $seconds s", seconds in 14.0..16.0)
    }

    /**
     * H4's other answer: the trimmer opened from the recorder offers delete in place of close; it drops the sound
     * (delete_audio_stream, CreateVideoResultHandler kind 2): the recorder has no sound, hides its sound's row and
     * shows its add-sound button again (CreateVideoUiObserver kind 8).
     */
    @Test
    fun theTrimmersDeleteTakesTheRecordersSoundAway() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        // The file only needs to exist at a path; its length as reported comes from the provider
        // below, 20 000 ms.
        val file = File(app.filesDir, "beat.mp3").apply { writeBytes(ByteArray(100)) }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(20_000, 0) }
        FenriroRenderer.resourcePaths = ArrayList()
        com.fenriro.sdk.recognizer.UtilityManager.resourcePaths = ArrayList()
        host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.graph(app, R.navigation.nav_main)).setup()
        val nav = host!!.get().supportFragmentManager.primaryNavigationFragment as NavHostFragment
        nav.navController.navigate(R.id.createVideoFragment)
        waitFor("the recorder") { nav.childFragmentManager.primaryNavigationFragment is CreateVideoFragment }
        val recorder = nav.childFragmentManager.primaryNavigationFragment as CreateVideoFragment
        recorder.viewModel.applyAudioStream(AudioStream(id = "r3", title = "Beat", url = file.path, isDownloaded = true))
        // Waits until the sound row is visible before clicking its button.
        waitFor("the sound's row") { recorder.binding.audioLayout.root.visibility == View.VISIBLE }

        recorder.binding.audioLayout.selectAudioButton.performClick()
        waitFor("the trimmer") { nav.childFragmentManager.fragments.any { it is AudioTrimmerFragment } }
        val trimmer = nav.childFragmentManager.fragments.first { it is AudioTrimmerFragment } as AudioTrimmerFragment
        // Opened from the recorder, the trimmer shows its delete view.
        assertEquals(View.VISIBLE, trimmer.getBinding().deleteAudioView.visibility)
        trimmer.getBinding().deleteAudioView.performClick()

        // The wait ends only when the stream is non-null and its url is empty; a null stream would
        // keep it waiting.
        waitFor("no sound") { recorder.viewModel.audioStream.value?.url == "" }
        // With no sound, the sound row is hidden and the title text shows again.
        waitFor("the sound's row hidden") { recorder.binding.audioLayout.root.visibility != View.VISIBLE }
        assertEquals(View.VISIBLE, recorder.binding.titleText.visibility)
        // The trimmer leaves the fragment list once the delete has run.
        waitFor("the trimmer closed") { nav.childFragmentManager.fragments.none { it is AudioTrimmerFragment } }
    }
}
