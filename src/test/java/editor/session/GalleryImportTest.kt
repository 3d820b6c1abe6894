package editor.session

import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.dialog.OneShotValue
import app.effects.controller.PlaybackListener
import app.effects.event.PlaybackErrorPublisher
import app.effects.frame.ScreenMode
import app.effects.frame.VideoRangeList
import app.glide.codec.MediaCodecHelper
import app.haptics.ProcessingMode
import app.license.EditorLicenseParser
import app.license.LicenseReporter
import app.trimmer.VideoTrimmerFragment
import androidx.recyclerview.widget.RecyclerView
import app.editor.EditorFragment
import app.effects7.MediaStoreLoader
import app.gallery.GalleryBehindLicenceTest
import app.gallery.GalleryFragment2
import app.gallery.GalleryPagerArgs
import app.ui3.UiHelpersKt
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.x_license_utils.LicenseManager
import java.io.File
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import server.StandInServer

/**
 * J1, the import launch. The editing flow opened from the gallery shows the revoked-licence screen; behind it (the
 * SDK's graph started as the valid branch would, the session view model set on the activity as the valid branch sets
 * it, the session view model taken from the graph) the picked clips handed to the activity (as the gallery's picked
 * media reach it, ActivityClickHandler kind 0) are imported, and StateObserver opens them in the trimmer, in the order
 * picked.
 */
@RunWith(ProgramTestRunner::class)
class GalleryImportTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    private inline fun <reified T : Any> graph(): T = KoinJavaComponent.get(T::class.java)

    /**
     * J1 to J5 from the gallery: two clips picked in the gallery (GalleryFragment2, over the device's media store) and
     * its next import them; they open in the trimmer in the order picked, and the trimmer's next hands them to the
     * editor, whose view model the graph makes.
     */
    @Test
    fun twoClipsPickedInTheGalleryGoThroughTheTrimmerToTheEditor() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        flow(app) { activity ->
            Robolectric.buildContentProvider(GalleryBehindLicenceTest.DeviceMedia::class.java).create("media")
            for ((id, seconds) in listOf(1L to 3L, 2L to 2L)) {
                app.contentResolver.insert(MediaStoreLoader.FILES_URI, ContentValues().apply {
                    put("_id", id); put("bucket_display_name", "Camera"); put("date_added", 100 - id); put("media_type", 3)
                    put("mime_type", "video/mp4"); put("duration", seconds * 1_000); put("title", "v$id"); put("_display_name", "v$id.mp4"); put("height", 240); put("width", 320)
                })
                val format = MediaFormat.createVideoFormat("video/avc", 320, 240).apply { setLong(MediaFormat.KEY_DURATION, seconds * 1_000_000L) }
                ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, ContentUris.withAppendedId(MediaStoreLoader.VIDEO_URI, id), null), format, ByteArray(0))
            }
            shadowOf(app).grantPermissions(*UiHelpersKt.storagePermissions)
            val gallery = GalleryFragment2().apply {
                arguments = Bundle().apply { putParcelable("EXTRA_ARGUMENTS", GalleryPagerArgs(true, false, 2, 1, ProcessingMode.NORMAL)) }
            }
            activity.supportFragmentManager.beginTransaction().add(R.id.videoCreationParentView, gallery).commitNow()
            fun grid() = gallery.requireView().findViewById<RecyclerView>(R.id.galleryRecyclerView)
            waitFor { grid()?.childCount == 2 && grid().getChildAt(1).findViewById<View>(R.id.selectRadioBtnContainer).visibility == View.VISIBLE }
            val grid = grid()
            grid.getChildAt(1).performClick()
            grid.getChildAt(0).performClick()
            gallery.requireView().findViewById<View>(R.id.galleryNextButtonView).performClick()

            fun trimmer() = activity.supportFragmentManager.fragments.filterIsInstance<VideoTrimmerFragment>().firstOrNull()
            waitFor { trimmer()?.view != null }
            val picked = listOf(2L, 1L).map { ContentUris.withAppendedId(MediaStoreLoader.VIDEO_URI, it) }
            val clips = trimmer()!!.requireArguments().getParcelable<Parcelable>("EXTRA_VIDEO_LIST") as VideoRangeList
            assertEquals(picked, clips.data.map { it.sourceUri })
            assertEquals(listOf(2_000L, 3_000L), clips.data.map { it.durationMs })

            trimmer()!!.requireView().findViewById<View>(R.id.trimmerNextButton).performClick()
            fun editor() = activity.supportFragmentManager.fragments.filterIsInstance<EditorFragment>().firstOrNull()
            waitFor { editor()?.view != null }
            assertEquals(picked, editor()!!.videoRanges.data.map { it.sourceUri })
            assertTrue(editor()!!.requireView().findViewById<View>(R.id.editorOverlayView).isShown)
        }
    }

    /** The editing flow opened from the gallery (the revoked-licence screen), then what the valid branch would have done. */
    private fun flow(app: EllaTroApp, body: (VideoCreationActivity) -> Unit) {
        LicenseReporter.manager = LicenseManager()
        val intent = Intent(app, VideoCreationActivity::class.java)
            .putExtra("EXTRA_ENTRY_POINT", ScreenMode.GALLERY)
            .putExtra("EXTRA_BUNDLE", Bundle())
        Robolectric.buildActivity(VideoCreationActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertEquals(View.VISIBLE, activity.binding.revokedLicenseParentView.root.visibility)
            // Behind the licence: what the valid branch would have done.
            val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + StandInServer.current().baseUrl() + "effects/list.json\"}"
            LicenseReporter.editorLicense = EditorLicenseParser.parse(token)
            MediaCodecHelper.startKoin(app)
            loadKoinModules(module { factory<PlaybackErrorPublisher> { PlaybackListener() } })
            activity.viewModel = graph()

            body(activity)
        }
    }

    /** A pick that can't be read (no track) fails with another cause than MediaImportException: the snackbar says so. */
    @Test
    fun unreadablePickShowsTheFailureSnackbar() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        flow(app) { activity ->
            val broken = Uri.fromFile(File(app.filesDir, "broken.mp4").apply { writeText("not a video") })
            ActivityClickHandler(activity, 0).invoke(listOf(broken))
            val message = app.getString(R.string.import_failed_message)
            waitFor { texts(activity.window.decorView).contains(message) }
        }
    }

    /**
     * The import-failed alert's retry (ActionLambda kind 15): the picks are imported again in the same mode and open in
     * the trimmer. No built caller ends an import without a cause and uncancelled, so the failure is posted as the view
     * model's cancel posts it.
     */
    @Test
    fun importFailedAlertRetriesTheImport() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        flow(app) { activity ->
            val picked = listOf(Uri.fromFile(File(app.filesDir, "clip.mp4").apply { writeText("video") }.also {
                val format = MediaFormat.createVideoFormat("video/avc", 320, 240).apply { setLong(MediaFormat.KEY_DURATION, 2_000_000L) }
                ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, Uri.fromFile(it), null), format, ByteArray(0))
            }))
            fun trimmer() = activity.supportFragmentManager.fragments.filterIsInstance<VideoTrimmerFragment>().firstOrNull()
            ActivityClickHandler(activity, 0).invoke(picked)
            waitFor { trimmer() != null }
            val first = trimmer()

            activity.viewModel.pendingActionLiveData.l(OneShotValue(ImportFailure(null, false)))
            fun alert() = activity.supportFragmentManager.findFragmentByTag("EditorAlertDialogFragment") as androidx.fragment.app.DialogFragment?
            waitFor { alert()?.view != null }
            alert()!!.requireView().findViewById<View>(R.id.alertPositiveButton).performClick()

            waitFor { trimmer() != null && trimmer() !== first }
            val clips = trimmer()!!.requireArguments().getParcelable<Parcelable>("EXTRA_VIDEO_LIST") as VideoRangeList
            assertEquals(picked, clips.data.map { it.sourceUri })
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        do {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        } while (!condition())
    }
}
