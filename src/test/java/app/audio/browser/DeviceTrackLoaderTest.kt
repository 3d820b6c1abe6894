package app.audio.browser

import android.content.ContentValues
import android.net.Uri
import app.audio.MediaDurationReader
import app.effects7.EditorSessionStorage
import app.effects7.MediaSource
import app.effects7.SortOrder
import app.music3.DurationTrackData
import app.music3.TrackCategory
import app.music3.TrackCategoryType
import gallery.MediaLoaderQueryTest.DeviceMediaStore
import java.io.File
import kotlinx.coroutines.runBlocking
import launch.ProgramTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** J12 rule: the music library's device tab lists the device's music rows (MediaStore) that match the searched title. */
@RunWith(ProgramTestRunner::class)
class DeviceTrackLoaderTest {

    @Test
    fun deviceMusicMatchingTheTitleIsListed() {
        val context = RuntimeEnvironment.getApplication()
        Robolectric.buildContentProvider(DeviceMediaStore::class.java).create("media")
        for ((name, path) in listOf("Rain" to "/sdcard/Music/rain.mp3", "Sun" to "/sdcard/Music/sun.mp3")) {
            context.contentResolver.insert(DeviceTrackLoader.audioUri, ContentValues().apply {
                put("_display_name", name); put("_data", path); put("duration", 4000L); put("date_added", 1L)
            })
        }
        val sessions = File(context.cacheDir, "sessions/s1").apply { mkdirs() }
        val loader = DeviceTrackLoader(context, MediaSource { EditorSessionStorage(sessions) }, MediaDurationReader(false))
        val category = TrackCategory(1, "Device", TrackCategoryType.CATEGORY, Uri.EMPTY, null)

        val result = runBlocking { loader.addTrackToDraft(category, SortOrder.DESC, "Rain", 0) }

        @Suppress("UNCHECKED_CAST")
        val tracks = (result as DataState<List<DurationTrackData>>).data
        assertEquals(listOf(Uri.parse("file:///sdcard/Music/rain.mp3")), tracks.map { it.uri })
        assertEquals(4000L, tracks[0].durationMs)
    }
}
