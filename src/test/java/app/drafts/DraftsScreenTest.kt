package app.drafts

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.dialog.GalleryNavigator
import app.effects.frame.ScreenMode
import app.effects7.Draft
import app.glide.codec.MediaCodecHelper
import app.license.LicenseReporter
import com.app.ellatro.R
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.x_license_utils.LicenseManager
import java.io.File
import java.lang.ref.WeakReference
import launch.ProgramTestRunner
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/**
 * J18, the SDK's drafts screen. The editing flow's entry shows the revoked-licence screen; behind it (the SDK's graph
 * started as the valid branch would) the flow's drafts navigator ("draftsContentProvider", MediaNavigator's default)
 * opens the drafts screen in the flow's container: it lists the stored drafts but the session being edited; a draft's
 * options button opens the options popup (on a white background of its own, PNG drafts-options-popup.png), whose
 * delete asks, and yes removes the draft from the list and the store.
 */
@RunWith(ProgramTestRunner::class)
class DraftsScreenTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theDraftsScreenListsTheStoredDraftsAndItsDeleteRemovesOne() {
        // Three drafts kept by earlier sessions; the last is the session being edited.
        val dir = File(app.filesDir, "sessions").apply { mkdirs() }
        fun draft(createdAt: Long) = JSONObject()
            .put("sameDayIndex", 1).put("preview", "").put("created_at", createdAt)
            .put("dir", File(dir, createdAt.toString()).apply { mkdirs() }.path).put("duration", 5_000L)
        File(dir, "sessions.json").writeText(
            JSONObject().put("current", 2).put("available", JSONArray().put(draft(10L)).put(draft(20L)).put(draft(30L))).toString()
        )
        LicenseReporter.manager = LicenseManager()
        val intent = Intent(app, VideoCreationActivity::class.java)
            .putExtra("EXTRA_ENTRY_POINT", ScreenMode.DRAFTS)
            .putExtra("EXTRA_BUNDLE", Bundle())
        Robolectric.buildActivity(VideoCreationActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertEquals(View.VISIBLE, activity.binding.revokedLicenseParentView.root.visibility)
            // Behind the licence: the SDK's graph as the valid branch would start it.
            val masks = StandInServer.current().baseUrl() + "resources/masks.json"
            assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"$masks\"}"))
            MediaCodecHelper.startKoin(app)
            val navigator = KoinJavaComponent.get<GalleryNavigator>(GalleryNavigator::class.java, named("draftsContentProvider"))
            navigator.navigate(WeakReference(activity), Intent()) { }
            shadowOf(Looper.getMainLooper()).idle()

            val screen = activity.supportFragmentManager.findFragmentByTag("DraftsFragment") as DraftsFragment
            val list = screen.requireView().findViewById<RecyclerView>(R.id.drafts_rv)
            fun shown(): List<Long> = (0 until list.childCount).map { (list.getChildAt(it).tag as Draft).creationTimestampMs }
            await { shown() == listOf(10L, 20L) }
            assertEquals("00:05", (list.getChildAt(0).findViewById<android.widget.TextView>(R.id.draftDurationText)).text.toString())

            // The first draft's options: delete, then yes.
            list.getChildAt(0).findViewById<View>(R.id.draftOptionsButton).performClick()
            val popup = shadowOf(app).latestPopupWindow
            // The popup's layout has a background of its own, so Edit and Delete read over the cells.
            assertEquals(Color.WHITE, (popup.contentView.background as ColorDrawable).color)
            shadowOf(Looper.getMainLooper()).idle()
            picture(activity, popup.contentView.rootView)
            popup.contentView.findViewById<View>(R.id.draftOptionsDeleteButton).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val asked = ShadowDialog.getLatestDialog() as AlertDialog
            asked.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            await { shown() == listOf(20L) }

            val stored = JSONObject(File(dir, "sessions.json").readText()).getJSONArray("available")
            assertEquals(listOf(20L, 30L), (0 until stored.length()).map { stored.getJSONObject(it).getLong("created_at") })
            assertFalse(File(dir, "10").exists())
        }
    }

    /** The window drawn into target/drafts-options-popup.png (native graphics), with the popup drawn where it stands. */
    private fun picture(activity: VideoCreationActivity, popup: View) {
        val root = activity.window.decorView
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        Canvas(picture).also { root.draw(it) }.also { canvas ->
            (popup.layoutParams as WindowManager.LayoutParams).run { canvas.translate(x.toFloat(), y.toFloat()) }
            popup.draw(canvas)
        }
        File("target/drafts-options-popup.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "the drafts list did not change" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
