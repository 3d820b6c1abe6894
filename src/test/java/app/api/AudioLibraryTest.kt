/*
 * Exercises AudioApi from the service registry of the application's generated component against
 * tracks added to the test server. Three tracks are added. loadStreams with pageSize 2 returns the
 * first two titles plus a token, and that token fetches the third title with no further token. A
 * search for run returns the two tracks whose titles contain Run.
 */
package app.api

import androidx.test.core.app.ApplicationProvider
import app.di.viewmodel.AppComponent
import com.ellatro.core.data.audio.model.AudioRequest
import com.ellatro.core.data.audio.model.AudioSearchRequest
import com.app.ellatro.EllaTroApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import server.StandInServer
import server.routes.AudioRoutes

/**
 * H3 (its backend side; PickSoundTest goes through the view model and AudioRepositoryImpl): the sounds tab
 * pages through the music library and searches it with the program's AudioApi out of the DI graph's registry.
 */
@RunWith(ProgramTestRunner::class)
class AudioLibraryTest {

    @Test
    fun soundsPageByTokenAndSearchFindsByTitle() {
        val tracks = AudioRoutes.tracks(StandInServer.current())
        // The titles are chosen so that the lowercase search text run matches u1 and u3 but not
        // u2, which shows the search ignores case.
        for ((uuid, title) in listOf("u1" to "Morning Run", "u2" to "Night Drive", "u3" to "Run Away")) {
            tracks.add(mapOf("track_id" to uuid, "track_uuid" to uuid, "title" to title, "track_url" to "https://cdn.example/$uuid.mp3", "album" to "Demo", "duration" to "30"))
        }
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().generatedComponent() as AppComponent
        val api = graph.createServiceRegistry().getService(AudioApi::class.java)

        val first = runBlocking { api.loadStreams(AudioRequest(pageSize = 2)) }.body()!!.result
        assertEquals(listOf("Morning Run", "Night Drive"), first.items.map { it.title })
        // With three tracks and pageSize 2, the second page holds the one remaining title, and its
        // null nextPageToken marks the end.
        val second = runBlocking { api.loadStreams(AudioRequest(pageSize = 2, nextPageToken = first.nextPageToken)) }.body()!!.result
        assertEquals(listOf("Run Away"), second.items.map { it.title })
        assertNull(second.nextPageToken)

        val found = runBlocking { api.search(AudioSearchRequest(pageSize = 20, searchText = "run")) }.body()!!.result
        assertEquals(listOf("u1", "u3"), found.items.map { it.trackUUID })
    }
}
