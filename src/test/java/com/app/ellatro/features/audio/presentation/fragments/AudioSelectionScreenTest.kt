package com.app.ellatro.features.audio.presentation.fragments

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.di.viewmodel.AppComponent
import app.util.AudioPlayerHelper
import audio.prepareAudioStream
import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel
import com.ellatro.core.data.audio.model.AudioStream
import host.HostActivity
import host.HostApp
import io.sentry.NoOpHub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * H3 from the screen: AudioSelectionFragment, hosted as MainActivity hosts it, gets its view model from Hilt's
 * factory and loads the saved (bookmarked) sounds from the app's Room database.
 */
@RunWith(RobolectricTestRunner::class)
class AudioSelectionScreenTest {

    @Test
    fun theScreenLoadsTheBookmarkedSounds() {
        val app = ApplicationProvider.getApplicationContext<HostApp>()
        val graph = app.generatedComponent() as AppComponent
        val saver = AudioStreamViewModel(NoOpHub.getInstance(), AppComponent.createAudioRepository(graph), AudioPlayerHelper())
        runBlocking(Dispatchers.IO) {
            prepareAudioStream(saver, AudioStream(id = "u3", title = "Summer Run", url = "https://cdn.example/u3.mp3", isFavourite = true))
        }

        val host = Robolectric.buildActivity(HostActivity::class.java,
            HostActivity.fragment(app, AudioSelectionFragment::class.java, null)).setup()
        val screen = host.get().supportFragmentManager.fragments.single() as AudioSelectionFragment
        val vm = ViewModelProvider(screen)[AudioStreamViewModel::class.java]

        val end = System.currentTimeMillis() + 10_000
        while (vm.streamState.value.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(listOf("u3" to "Summer Run"), vm.streamState.value.map { it.id to it.title })
    }
}
