package app.sticker.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.editor4.StickerEffectCreationParams
import app.editor5.OnStickerEffectChangeHandler
import app.effects.frame.ScreenMode
import app.glide.codec.MediaCodecHelper
import app.license.EditorLicenseParser
import app.license.LicenseReporter
import com.app.ellatro.EllaTroApp
import com.app.ellatro.R
import com.fenriro.sdk.core.ui.widget.EditorSearchView
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import com.fenriro.sdk.x_license_utils.LicenseManager
import java.util.concurrent.TimeUnit
import launch.ProgramTestRunner
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

/**
 * J7 through the sticker picker, begun behind the licence: the editor entry shows the revoked-licence screen; behind
 * it (the SDK's graph started: its KoinModuleLambda declares the picker's view model, the GIF sticker repository and
 * the image loader, the GIF API at the stand-in backend) the picker opens over the
 * editor's fragment, a search typed in its field lists the stickers the backend holds, and a tap on a loaded cell
 * hands the sticker to the editor and closes the picker.
 */
@RunWith(ProgramTestRunner::class)
class StickerPickerDialogTest {

    class Editor : Fragment(), OnStickerEffectChangeHandler {
        var placed: StickerEffectCreationParams? = null
        override fun onStickerEffectChanged(params: StickerEffectCreationParams) { placed = params }
    }

    private val app: EllaTroApp = ApplicationProvider.getApplicationContext()

    @After
    fun reset() {
        GlobalContext.stopKoin()
        LicenseReporter.manager = null
        LicenseReporter.editorLicense = null
    }

    private fun put(url: String, bytes: ByteArray) =
        OkHttpClient().newCall(Request.Builder().url(url).put(bytes.toRequestBody()).build()).execute().close()

    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30000
        while (!done()) {
            check(System.currentTimeMillis() < until) { what }
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) // the search field's debounce runs on the clock
        }
    }

    @Test
    fun aSearchedStickerIsPickedAndHandedToTheEditor() {
        LicenseReporter.manager = LicenseManager()
        val intent = Intent(app, VideoCreationActivity::class.java)
            .putExtra("EXTRA_ENTRY_POINT", ScreenMode.EDITOR)
            .putExtra("EXTRA_BUNDLE", Bundle())
        Robolectric.buildActivity(VideoCreationActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            assertEquals(View.VISIBLE, activity.binding.revokedLicenseParentView.root.visibility)
            assertFalse(LicenseReporter.isLicenseValid())
            val base = StandInServer.current().baseUrl()
            LicenseReporter.editorLicense = EditorLicenseParser.parse("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}effects/list.json\"}")
            MediaCodecHelper.startKoin(app) // what the valid branch does
            val gif1x1 = byteArrayOf(71, 73, 70, 56, 57, 97, 1, 0, 1, 0, -128, 0, 0, 0, 0, 0, -1, -1, -1, 33, -7, 4, 1, 0,
                0, 0, 0, 44, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 68, 1, 0, 59)
            put(base + "resources/owl-small.gif", gif1x1)
            put(base + "giphy/stickers/o1", ("{\"title\":\"Owl\",\"images\":{\"fixed_height_small\":{\"url\":\"" +
                base + "resources/owl-small.gif\"},\"original\":{\"url\":\"" + base + "resources/owl.gif\"}}}").toByteArray())

            val editor = Editor()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, editor).commitNow()
            val picker = StickerPickerDialog()
            picker.show(editor.childFragmentManager, "stickers")
            ShadowLooper.idleMainLooper()

            val field = (picker.findCachedView(R.id.searchView) as EditorSearchView).findCachedView(R.id.editorSearchTextView) as EditText
            field.setText("owl")
            val list = picker.findCachedView(R.id.recyclerrxcsticker) as RecyclerView
            waitFor("the searched sticker was never listed") { (list.adapter?.itemCount ?: 0) > 0 }
            assertEquals("o1", (picker.lazyLoader as StickerAdapter).currentList.map { (it as StickerStatus.Success).sticker.id }.single())
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val cell = list.getChildAt(0)
            waitFor("the sticker's GIF never loaded") { cell.getTag(R.id.sticker_cache_drawable_tag_id) != null }
            cell.performClick()
            ShadowLooper.idleMainLooper()

            val placed = editor.placed!!
            assertEquals("o1", placed.id)
            assertEquals("Owl", placed.title)
            assertEquals(base + "resources/owl.gif", placed.hiResUrl)
            assertFalse(picker.isAdded)
        }
    }

    /** J7: the picker opens on the trending page, the stickers the backend holds listed in its order before anything is typed. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun thePickerOpensOnTheTrendingStickers() {
        LicenseReporter.manager = LicenseManager()
        Robolectric.buildActivity(VideoCreationActivity::class.java, Intent(app, VideoCreationActivity::class.java)
            .putExtra("EXTRA_ENTRY_POINT", ScreenMode.EDITOR).putExtra("EXTRA_BUNDLE", Bundle())).setup().use { controller ->
            val activity = controller.get()
            assertFalse(LicenseReporter.isLicenseValid()) // refused: the revoked-licence screen
            val base = StandInServer.current().baseUrl()
            LicenseReporter.editorLicense = EditorLicenseParser.parse("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}effects/list.json\"}")
            MediaCodecHelper.startKoin(app) // what the valid branch does
            for ((id, title, colour) in listOf(Triple("o1", "Owl", 0xE6), Triple("c1", "Cat", 0x1E))) { // a 1x1 GIF of one colour each
                put(base + "resources/$id-small.gif", byteArrayOf(71, 73, 70, 56, 57, 97, 1, 0, 1, 0, -128, 0, 0, colour.toByte(),
                    0x51, (0x100 - colour).toByte(), -1, -1, -1, 44, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 68, 1, 0, 59))
                put(base + "giphy/stickers/$id", ("{\"title\":\"$title\",\"images\":{\"fixed_height_small\":{\"url\":\"" +
                    base + "resources/$id-small.gif\"},\"original\":{\"url\":\"" + base + "resources/$id.gif\"}}}").toByteArray())
            }

            val editor = Editor()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, editor).commitNow()
            val picker = StickerPickerDialog()
            picker.show(editor.childFragmentManager, "stickers")
            ShadowLooper.idleMainLooper()

            val list = picker.findCachedView(R.id.recyclerrxcsticker) as RecyclerView
            waitFor("the trending stickers were never listed") { (list.adapter?.itemCount ?: 0) == 2 }
            assertEquals(listOf("o1", "c1"), (picker.lazyLoader as StickerAdapter).currentList.map { (it as StickerStatus.Success).sticker.id })
            assertEquals(View.GONE, picker.findCachedView(R.id.stickerRetryButton)!!.visibility) // retry only with a failure
            waitFor("the trending stickers' GIFs never loaded") {
                list.childCount == 2 && (0 until 2).all { list.getChildAt(it).getTag(R.id.sticker_cache_drawable_tag_id) != null }
            }
            assertEquals("", ((picker.findCachedView(R.id.searchView) as EditorSearchView).findCachedView(R.id.editorSearchTextView) as EditText).text.toString())
            val root = picker.dialog!!.window!!.decorView
            val picture = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(picture)) // the cells' 300 ms cross-fade starts at their first draw
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
            root.draw(android.graphics.Canvas(picture))
            java.io.File("target/sticker-picker-trending.png").outputStream().use { picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
