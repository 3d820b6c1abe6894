/*
 * One test opens the camera fragment in a host activity twice, first over an empty test media
 * store and then after inserting one video row. Each time it reads the value the view model
 * publishes as the last media, along with the gallery button's content description. lastMedia
 * builds a new host each time and stores its fragment in the lateinit field, so galleryButton may
 * only be called after lastMedia. Koin and the licence statics are reset after the test.
 */
package app.camera2

import android.content.ContentUris
import android.content.ContentValues
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.dialog.OneShotValue
import app.effects7.MediaStoreLoader
import app.glide.codec.MediaCodecHelper
import app.license.LicenseReporter
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import gallery.MediaLoaderQueryTest
import host.HostActivity
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The camera screen's gallery button source (LoadSourceUri over FindLastMediaContinuation), behind the licence: as the
 * screen shows, the device's newest video is looked up in the media store; with no media there is none. The screen's
 * gallery button says which (CameraStateObserver kind 6).
 */
@RunWith(ProgramTestRunner::class)
class CameraLastMediaTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    private lateinit var fragment: CameraFragment

    /**
     * The loop polls lastMediaLive for up to 30 s of real time, sleeping 20 ms and idling the main
     * looper each round. If nothing arrives in time, the cast to OneShotValue fails.
     */
    private fun lastMedia(app: EllaTroApp): Any? {
        val host = Robolectric.buildActivity(HostActivity::class.java, HostActivity.fragment(app, CameraFragment::class.java, Bundle()))
        host.setup()
        // single() requires the host to hold exactly one fragment, the camera.
        fragment = host.get().supportFragmentManager.fragments.single() as CameraFragment
        val viewModel = fragment.viewModel
        val end = System.currentTimeMillis() + 30_000
        while (viewModel.lastMediaLive.value == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return (viewModel.lastMediaLive.value as OneShotValue).value // the screen's observer (CameraStateObserver 6) took it
    }

    @Test
    fun galleryButtonShowsTheNewestVideo() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val base = StandInServer.current().baseUrl() + "resources/"
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}masks.json\"}")) // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does
        // The provider is registered under the media store's "media" authority, so the app's
        // content resolver queries reach it.
        Robolectric.buildContentProvider(MediaLoaderQueryTest.DeviceMediaStore::class.java).create("media")

        // The first call sees an empty store, so the published value must be
        // UnknownSource.INSTANCE.
        assertEquals(UnknownSource.INSTANCE, lastMedia(app)) // nothing on the device
        assertEquals(app.getString(R.string.camera_gallery_open), galleryButton().contentDescription)

        // No _id is given, so the expected uri's id 1 is the id the provider assigns to this first
        // row. The duration is stored as a string.
        app.contentResolver.insert(MediaStoreLoader.FILES_URI, ContentValues().apply {
            put("media_type", 3); put("mime_type", "video/mp4"); put("duration", "4000"); put("date_added", 200L)
        })
        assertEquals(ContentSource(ContentUris.withAppendedId(MediaStoreLoader.FILES_URI, 1)), lastMedia(app))
        assertEquals(app.getString(R.string.camera_gallery_last_media), galleryButton().contentDescription)
    }

    /**
     * The looper is idled first so the observer's update has reached the button before it is read.
     */
    private fun galleryButton(): android.view.View {
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.requireView().findViewById(R.id.cameraOverlayGalleryBtn)
    }
}
