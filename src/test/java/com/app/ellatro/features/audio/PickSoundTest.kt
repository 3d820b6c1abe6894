/*
 * Seeds 25 tracks on the server and builds AudioStreamViewModel from pieces of the generated
 * component. It then drives the view model through two pages of sounds, a search and the
 * bookmarked list. The checks read streamState after each step. The second page shows that a load
 * replaces streamState rather than adding to it.
 */
package com.app.ellatro.features.audio

import androidx.test.core.app.ApplicationProvider
import app.di.viewmodel.AppComponent
import app.util.AudioPlayerHelper
import audio.SearchAudioJob
import audio.prepareAudioStream
import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel
import com.ellatro.core.data.audio.model.AudioStream
import com.ellatro.core.util.AUDIO_TYPE
import com.app.ellatro.EllaTroApp
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import server.StandInServer
import server.routes.AudioRoutes

/**
 * H3 pick a sound: the sounds tab pages through the music library (AudioStreamViewModel → LoadStreamsJob →
 * AudioRepositoryImpl → AudioApi → the stand-in backend), a search lists the matching sounds, and a picked sound
 * that is bookmarked comes back in the saved tab from the app's Room database (audio_streams).
 */
@RunWith(ProgramTestRunner::class)
class PickSoundTest {

    @Test
    fun soundsTabPagesSearchFindsAndSavedTabReadsTheBookmarkBack() {
        val tracks = AudioRoutes.tracks(StandInServer.current())
        // Track 7 is titled "Summer Run", so a search for "run" matches exactly one title among
        // the 25.
        for (i in 1..25) {
            tracks.add(mapOf("track_id" to "t$i", "track_uuid" to "u$i", "title" to (if (i == 7) "Summer Run" else "Track $i"),
                "track_url" to "https://cdn.example/u$i.mp3", "album" to "Demo", "duration" to "30"))
        }
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().generatedComponent() as AppComponent
        // The view model is built by hand from the component's Sentry hub and audio repository and
        // a new AudioPlayerHelper.
        val vm = AudioStreamViewModel(AppComponent.createSentryHub(graph), AppComponent.createAudioRepository(graph), AudioPlayerHelper())

        // The first load returns 20 tracks: titles Track 1 to Track 20, with 7 renamed.
        runBlocking(Dispatchers.IO) { vm.loadStreams(AUDIO_TYPE.SOUNDS) }
        assertEquals((1..20).map { "Track $it".replace("Track 7", "Summer Run") }, vm.streamState.value.map { it.title })
        runBlocking(Dispatchers.IO) { vm.loadStreams(AUDIO_TYPE.SOUNDS) }
        // The second load gets the remaining 5, u21 to u25, and streamState holds only that page.
        assertEquals((21..25).map { "u$it" }, vm.streamState.value.map { it.id })

        val found = runBlocking(Dispatchers.IO) {
            // UNDISPATCHED begins collecting events before the search runs, so an early result is
            // not emitted before anyone listens.
            val next = async(start = CoroutineStart.UNDISPATCHED) { vm.events.first() }
            SearchAudioJob("run", vm).run(this)
            withTimeout(10_000) { next.await() }
        }
        // Only u7 has "run" in its title, so the search event carries that one stream.
        assertEquals(listOf("u7"), (found as List<*>).map { (it as AudioStream).id })

        // The first stream in the state is now u21, from the second page, and only this copy is
        // marked favourite.
        val picked = vm.streamState.value.first().copy(isFavourite = true)
        runBlocking(Dispatchers.IO) {
            prepareAudioStream(vm, picked)
            // The second stream, u22, is prepared as it is, without the favourite mark.
            prepareAudioStream(vm, vm.streamState.value[1])
            vm.getBookMarkList()
        }
        // The bookmark list holds only u21 with its url, so only the stream marked favourite was
        // kept.
        assertEquals(listOf("u21" to "https://cdn.example/u21.mp3"), vm.streamState.value.map { it.id to it.url })
    }
}
