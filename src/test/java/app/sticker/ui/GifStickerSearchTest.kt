package app.sticker.ui

import androidx.test.core.app.ApplicationProvider
import android.widget.FrameLayout
import app.editor3.GlideImageLoader
import app.editor4.StickerEffectCreationParams
import app.glide.codec.MediaCodecHelper
import com.app.ellatro.R
import org.robolectric.shadows.ShadowLooper
import app.license.LicenseReporter
import app.network.NetworkConfig
import app.sticker.giphy.StickerApi
import app.sticker.giphy.StickerRepository
import com.app.ellatro.EllaTroApp
import com.squareup.moshi.Moshi
import domain.ConnectionError
import java.io.File
import kotlinx.coroutines.runBlocking
import launch.ProgramTestRunner
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import server.StandInServer

/**
 * J7 (a GIF sticker searched and placed), begun behind the licence: the licence stand-in refuses the token, then the
 * test does what its valid branch would (MediaCodecHelper.startKoin) and builds the sticker API on the SDK graph's
 * HTTP client at the stand-in backend's GIF API, where the test (as its operator) has put two stickers. The
 * picker's view model loads a search page through the repository; the chosen sticker's GIF is fetched into a file,
 * as the editor does before placing it, and its cell in the picker's list loads the GIF preview; a tap on the cell
 * hands the editor the sticker to place (its GIF bytes, size and ids). A failed load is reported after the view
 * model's delay.
 */
@RunWith(ProgramTestRunner::class)
class GifStickerSearchTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    private fun put(url: String, bytes: ByteArray) =
        OkHttpClient().newCall(Request.Builder().url(url).put(bytes.toRequestBody()).build()).execute().close()

    private fun viewModel(baseUrl: String): StickerViewModel {
        val client = KoinJavaComponent.get<NetworkConfig>(NetworkConfig::class.java).okHttpClient
        val api = Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())).build()
            .create(StickerApi::class.java)
        return StickerViewModel(StickerRepository(api, "g"), 1000L)
    }

    @Test
    fun searchedStickerIsListedAndItsGifFetched() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val base = StandInServer.current().baseUrl()
        val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}resources/effects.json\",\"time_bomb\":{" +
            "\"year_begin\":2026,\"mon_begin\":1,\"day_begin\":1,\"year_end\":2026,\"mon_end\":12,\"day_end\":31}}"
        assertNull(Nh.G_2.q0(token)) // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does

        val gif = byteArrayOf(71, 73, 70, 56, 57, 97)
        put(base + "resources/cat.gif", gif)
        put(base + "giphy/stickers/s1", ("{\"title\":\"Happy Cat\",\"images\":{\"fixed_height_small\":{\"url\":\"" +
            base + "resources/cat-small.gif\"},\"original\":{\"url\":\"" + base + "resources/cat.gif\"}}}").toByteArray())
        put(base + "giphy/stickers/s2", ("{\"title\":\"Dog\",\"images\":{\"fixed_height_small\":{\"url\":\"" +
            base + "resources/dog-small.gif\"},\"original\":{\"url\":\"" + base + "resources/dog.gif\"}}}").toByteArray())

        val viewModel = viewModel(base + "giphy/")
        runBlocking { LoadStickerCoroutine(viewModel, "cat", 0).invoke(this) }
        val sticker = viewModel.stickerItems.value!!.single()
        assertEquals("s1", sticker.id)
        assertEquals(base + "resources/cat.gif", sticker.originalUrl)

        val file = File(app.filesDir, "sticker.gif")
        runBlocking { viewModel.repository.downloadToFile(file, sticker.originalUrl) }
        assertArrayEquals(gif, file.readBytes())

        // The picker's cell loads the preview GIF; a tap hands the sticker on to be placed.
        val gif1x1 = byteArrayOf(71, 73, 70, 56, 57, 97, 1, 0, 1, 0, -128, 0, 0, 0, 0, 0, -1, -1, -1, 33, -7, 4, 1, 0,
            0, 0, 0, 44, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 68, 1, 0, 59)
        put(base + "resources/cat-small.gif", gif1x1)
        var placed: StickerEffectCreationParams? = null
        val adapter = StickerAdapter(GlideImageLoader(app, null, null, 6)) { placed = it }
        adapter.itemSize = 100
        adapter.submitList(listOf(StickerStatus.Success(sticker)))
        val holder = adapter.onCreateViewHolder(FrameLayout(app), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        val until = System.currentTimeMillis() + 30000
        while (holder.itemView.getTag(R.id.sticker_cache_drawable_tag_id) == null) {
            check(System.currentTimeMillis() < until) { "the sticker's GIF never loaded" }
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        holder.itemView.performClick()
        val params = placed!!
        assertEquals("s1", params.id)
        assertEquals("Happy Cat", params.title)
        assertEquals(base + "resources/cat.gif", params.hiResUrl)
        assertEquals(app.resources.getDimensionPixelSize(R.dimen.sticker_width), params.width)
        assertEquals(params.width, params.height) // a square GIF stays square
        val buffer = params.stickerBuffer.duplicate().rewind() // the decoder's read position stays where it was
        val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
        assertArrayEquals(gif1x1, bytes)

        // Nothing listens where the API should be: the failure is reported and no sticker listed.
        val offline = viewModel("http://127.0.0.1:1/")
        runBlocking { LoadStickerCoroutine(offline, "", 0).invoke(this) }
        assertSame(ConnectionError, offline.stickerEvents.value)
        assertEquals(emptyList<Any>(), offline.stickerItems.value)
    }
}
