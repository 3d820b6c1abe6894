package app.gallery

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.effects7.MediaStoreLoader
import app.gallery.resource.Album
import app.gallery.resource.GalleryResource
import app.gallery.resource.ImageGalleryResource
import app.gallery.resource.VideoGalleryResource
import app.glide.codec.MediaCodecHelper
import app.haptics.ProcessingMode
import app.license.LicenseReporter
import com.app.ellatro.EllaTroApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

/**
 * J3 behind the licence: the licence stand-in refuses the SDK token, so the test does what the valid branch would
 * (MediaCodecHelper.startKoin, as SdkGraphStartTest), then takes the gallery's view model from the SDK's graph
 * (MediaDefinitions case 3: the media loader with the trimmer's minimum video length, the graph's validator, the
 * auto-cut config and flag). The device's media store is a provider that the test fills.
 */
@RunWith(ProgramTestRunner::class)
class GalleryBehindLicenceTest {

    /** The device's media store: one files table; the video and image tables are its rows of that media_type. */
    class DeviceMedia : ContentProvider() {
        lateinit var db: SQLiteDatabase
        override fun onCreate(): Boolean {
            db = SQLiteDatabase.create(null)
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _display_name TEXT, bucket_display_name TEXT, date_added INTEGER, media_type INTEGER, mime_type TEXT, duration INTEGER, title TEXT, height INTEGER, width INTEGER)")
            return true
        }
        private fun where(uri: Uri, selection: String?): String? {
            val type = when (uri.pathSegments.getOrNull(1)) { "video" -> "media_type = 3"; "images" -> "media_type = 1"; else -> null }
            return listOfNotNull(type, selection?.takeIf { it.isNotEmpty() }?.let { "($it)" }).joinToString(" AND ").ifEmpty { null }
        }
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            db.query("files", projection, where(uri, selection), args, null, null, order)
        override fun getType(uri: Uri): String? =
            db.rawQuery("SELECT mime_type FROM files WHERE _id = ?", arrayOf(uri.lastPathSegment)).use { if (it.moveToFirst()) it.getString(0) else null }
        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert("files", null, values))
        /** A row's file, where the test has written one (media/<id> in the app's cache). */
        override fun openFile(uri: Uri, mode: String): android.os.ParcelFileDescriptor? =
            java.io.File(context!!.cacheDir, "media/" + uri.lastPathSegment).takeIf { it.exists() }
                ?.let { android.os.ParcelFileDescriptor.open(it, android.os.ParcelFileDescriptor.MODE_READ_ONLY) }
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private val app: EllaTroApp = ApplicationProvider.getApplicationContext()

    @After
    fun reset() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    private fun put(id: Long, album: String, date: Long, type: Int, mime: String, duration: Long = 0) {
        app.contentResolver.insert(MediaStoreLoader.FILES_URI, ContentValues().apply {
            put("_id", id); put("bucket_display_name", album); put("date_added", date); put("media_type", type)
            put("mime_type", mime); put("duration", duration); put("title", "m$id"); put("height", 1280); put("width", 720)
        })
    }

    @Test
    fun theMediaStoresAlbumsAndMediaAreListed() {
        val cloudUrl = StandInServer.current().baseUrl() + "effects/list.json"
        val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + cloudUrl + "\",\"time_bomb\":{\"year_begin\":2026,\"mon_begin\":1," +
            "\"day_begin\":1,\"year_end\":2026,\"mon_end\":12,\"day_end\":31}}"
        assertNull(Nh.G_2.q0(token)) // refused
        assertFalse(LicenseReporter.isLicenseValid())
        MediaCodecHelper.startKoin(app) // what the valid branch does
        val vm = KoinJavaComponent.get<GalleryViewModel>(GalleryViewModel::class.java)

        Robolectric.buildContentProvider(DeviceMedia::class.java).create("media")
        put(1, "Camera", 400, 3, "video/mp4", 5000)
        put(2, "Camera", 300, 1, "image/jpeg")
        put(5, "Camera", 350, 3, "video/mp4", 200) // shorter than the minimum
        put(3, "Trips", 200, 1, "image/png")
        put(4, "Trips", 100, 1, "image/jpeg")
        put(6, "Downloads", 500, 3, "video/x-msvideo", 9000) // not a format the editor takes

        // GalleryFragment2.onResume: the albums load on the Default dispatcher and are published on the main thread.
        vm.viewModelScope.launch(Dispatchers.Default) { vm.loadGalleryItems("All media") }
        val until = System.currentTimeMillis() + 10000
        while (vm.albums.value == null && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        val albums = vm.albums.value as List<Album>
        assertEquals(listOf("All media" to 4, "Camera" to 2, "Trips" to 2), albums.map { it.title to it.itemsCount })
        assertEquals(listOf(true, false, false), albums.map { it.isParent })
        // The view model keeps them, and until one is chosen the current album is the first: all media.
        assertEquals(albums, vm.mediaItems)
        assertEquals(albums[0], vm.currentAlbum.value)
        // Covers: the parent's is the newest video the editor takes, each album's its newest item.
        assertEquals(ContentUris.withAppendedId(MediaStoreLoader.FILES_URI, 1), albums[0].sourceUri)
        assertEquals(ContentUris.withAppendedId(MediaStoreLoader.VIDEO_URI, 1), albums[1].sourceUri)
        assertEquals(ContentUris.withAppendedId(MediaStoreLoader.PICTURES_URI, 3), albums[2].sourceUri)

        // The video and photo pages' lists, newest first.
        fun page(type: GalleryMediaType) = runBlocking {
            @Suppress("UNCHECKED_CAST")
            (MediaLoadCoroutine(type, vm, ProcessingMode.NORMAL, null) as suspend CoroutineScope.() -> Any?).invoke(this) as List<GalleryResource>
        }
        val videos = page(GalleryMediaType.VIDEO)
        assertEquals(listOf(ContentUris.withAppendedId(MediaStoreLoader.VIDEO_URI, 1)), videos.map { it.sourceUri })
        assertEquals(5000L, (videos[0] as VideoGalleryResource).durationMs)
        val photos = page(GalleryMediaType.IMAGE)
        assertEquals(listOf(2L, 3L, 4L), photos.map { ContentUris.parseId(it.sourceUri) })
        assertEquals(listOf("Camera", "Trips", "Trips"), photos.map { (it as ImageGalleryResource).album })
    }
}
