package app.gallery

import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.audio.MediaType
import app.dialog.GalleryNavigator
import app.dialog.RequestUiCommand
import app.effects.frame.ScreenMode
import app.effects7.MediaHelper
import app.effects7.MediaStoreLoader
import app.glide.codec.MediaCodecHelper
import app.haptics.ProcessingMode
import app.license.EditorLicenseParser
import app.license.LicenseReporter
import app.ui3.UiHelpersKt
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.x_license_utils.LicenseManager
import java.lang.ref.WeakReference
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

/**
 * J3 entered from the editor (the trimmer's "add" asks for more clips), begun behind the licence: the flow shows the
 * revoked-licence screen; behind it (the SDK's graph started, the licence parsed, the gallery's Koin bindings set as
 * GalleryMultiSelectTest sets them) the request for videos and photos with three free slots goes through the SDK
 * graph's gallery navigator (media2.MediaModule's "mediaDataProvider", GalleryLauncher): its command carries the
 * request, and navigating opens the gallery in the flow on the back stack with the request's types, limit and mode,
 * its albums loaded.
 */
@RunWith(ProgramTestRunner::class)
class GalleryRequestTest {

    private val app: EllaTroApp = ApplicationProvider.getApplicationContext()

    @After
    fun reset() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    fun theTrimmersRequestOpensTheGalleryWithItsLimits() {
        LicenseReporter.manager = LicenseManager()
        val intent = Intent(app, VideoCreationActivity::class.java)
            .putExtra("EXTRA_ENTRY_POINT", ScreenMode.TRIMMER)
            .putExtra("EXTRA_BUNDLE", Bundle())
        Robolectric.buildActivity(VideoCreationActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertEquals(View.VISIBLE, activity.binding.revokedLicenseParentView.root.visibility)

            // Behind the licence: what the valid branch would have done.
            val cloudUrl = StandInServer.current().baseUrl() + "effects/list.json"
            val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + cloudUrl + "\",\"time_bomb\":{\"year_begin\":2026,\"mon_begin\":1," +
                "\"day_begin\":1,\"year_end\":2026,\"mon_end\":12,\"day_end\":31}}"
            assertNull(Nh.G_2.q0(token)) // refused
            assertFalse(LicenseReporter.isLicenseValid())
            LicenseReporter.editorLicense = EditorLicenseParser.parse(token)
            MediaCodecHelper.startKoin(app)
            Robolectric.buildContentProvider(GalleryBehindLicenceTest.DeviceMedia::class.java).create("media")
            app.contentResolver.insert(MediaStoreLoader.FILES_URI, ContentValues().apply {
                put("_id", 1); put("bucket_display_name", "Camera"); put("date_added", 100); put("media_type", 3)
                put("mime_type", "video/mp4"); put("duration", 5000); put("title", "m1"); put("height", 6); put("width", 8)
            })
            shadowOf(app).grantPermissions(*UiHelpersKt.storagePermissions)

            // The screen that asks (the trimmer's place in the flow).
            val trimmer = Fragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, trimmer).commitNow()

            val navigator = KoinJavaComponent.get<GalleryNavigator>(GalleryNavigator::class.java, named("mediaDataProvider")) { parametersOf(true) }
            val request = MediaHelper.buildMediaRequestArgs(ProcessingMode.ADD_TO_TRIMMER, listOf(MediaType.Video, MediaType.Image), 3, listOf("mp4"))
            val command = navigator.createCommand(activity, request) as RequestUiCommand
            navigator.navigate(WeakReference(trimmer), command.intent) { }
            ShadowLooper.idleMainLooper()

            val gallery = activity.supportFragmentManager.findFragmentByTag("GalleryContainer") as GalleryFragment2
            assertEquals(GalleryPagerArgs(true, true, 3, 1, ProcessingMode.ADD_TO_TRIMMER), gallery.config)
            assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
            val root = gallery.requireView()
            assertEquals(View.VISIBLE, root.findViewById<View>(R.id.galleryTabs).visibility) // videos and photos
            val title = root.findViewById<TextView>(R.id.galleryTitleView)
            val until = System.currentTimeMillis() + 30000
            while (title.text.isEmpty()) {
                check(System.currentTimeMillis() < until) { "gave up waiting for the albums" }
                Thread.sleep(20)
                ShadowLooper.idleMainLooper()
            }
            assertEquals(app.getString(R.string.gallery_album_all_media), title.text.toString())
        }
    }
}
