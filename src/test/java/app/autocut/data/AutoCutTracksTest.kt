package app.autocut.data

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StandInServer
import server.routes.AutoCutRoutes

/**
 * J14 (its data side; the auto-cut screens sit behind the video SDK's licence): the repository sends the
 * chosen track ids through AutoCutApi to the auto-cut service (stand-in) and reads back those tracks.
 */
@RunWith(ProgramTestRunner::class)
class AutoCutTracksTest {

    @Test
    fun selectedTracksComeBackFromTheService() {
        val server = StandInServer.current()
        AutoCutRoutes.tracks(server)["t2"] = mapOf("external_id" to "t2", "title" to "Drive", "artist" to "Ann",
            "url" to "https://cdn.example/t2.mp3", "image_url" to "https://cdn.example/t2.jpg", "duration" to 31000)
        val api = Retrofit.Builder().baseUrl(server.baseUrl() + "autocut/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(AutoCutApi::class.java)
        val repository = AutoCutRepository(ApplicationProvider.getApplicationContext(), api, EmptyTrackInfo())

        val tracks = runBlocking { repository.fetchTracks(arrayListOf("t2", "unknown")) }

        assertEquals(listOf(AutoCutTrack("t2", "Drive", "", "Ann", "https://cdn.example/t2.mp3", "https://cdn.example/t2.jpg", 31000L)), tracks)
    }
}
