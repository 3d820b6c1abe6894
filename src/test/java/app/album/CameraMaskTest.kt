/*
 * Runs the camera's mask flow end to end under Robolectric. After the token check returns null,
 * the test starts the Koin graph itself, uploads a zipped mask and an effects list to the test
 * server, and loads them through the AR-effects repository. An ArEffectHandler built on that
 * repository and a CameraSdkHolder lists the mask, and applyEffect then applies it. The test
 * checks the SDK, the handler's current mask and colour filter, and its LiveData flags.
 */
package app.album

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.external.EmptyAnalyticsReceiver
import app.analytics.external.ExternalAnalyticsDispatcher
import app.effects6.MediaSizeCalculator
import app.glide.codec.MediaCodecHelper
import app.license.LicenseReporter
import app.pip.source.FontProvider
import app.result2.Success
import camera.CameraSdkHolder
import com.app.ellatro.EllaTroApp
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import editor.session.EmptyReleasable
import effects.repo.ColorFilterList
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import launch.ProgramTestRunner
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import ordering.OrderProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import server.StandInServer

/**
 * J2's mask, begun behind the licence (the licence stand-in refuses the token; the test then starts the SDK's graph
 * as the valid branch would). The camera's AR effect handler is made as the graph's builder (ModuleDefinitions 22,
 * pending) makes it; its loader lists the downloaded mask from the AR-effects repository, and the view model's
 * applyMask(id, name) applies it: the camera SDK gets the mask's folder, the mask is the current one, and its
 * config's text area raises the flag.
 */
@RunWith(ProgramTestRunner::class)
class CameraMaskTest {

    /**
     * Koin keeps a global context, and startKoin fails if one is already running, so each test
     * must stop it and clear LicenseReporter's static fields.
     */
    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    /**
     * Sends bytes by HTTP PUT and closes the response unread; the test relies on the server
     * returning those bytes later at the same URL.
     */
    private fun put(url: String, bytes: ByteArray) =
        OkHttpClient().newCall(Request.Builder().url(url).put(bytes.toRequestBody()).build()).execute().close()

    @Test
    fun loadedMaskIsAppliedToTheCameraSdk() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val base = StandInServer.current().baseUrl() + "resources/"
        // The token names base plus masks.json as ar_cloud_url, the same file that is uploaded
        // below.
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}masks.json\"}")) // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does
        // Blocks until ColorFilterProvider's setup job has completed, so the repository is not
        // used while that work is still running.
        kotlinx.coroutines.runBlocking { KoinJavaComponent.get<effects.repo.ColorFilterProvider>(effects.repo.ColorFilterProvider::class.java).setup.join() } // the start's asset sync
        // Builds the mask archive in memory: a config.json with one userTextAreas entry, which the
        // flag check at the end depends on, and a three-byte preview.png.
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use {
            it.putNextEntry(ZipEntry("config.json")); it.write("{\"userTextAreas\":[{\"area\":\"top\"}]}".toByteArray())
            it.putNextEntry(ZipEntry("preview.png")); it.write(byteArrayOf(1, 2, 3))
        }
        put(base + "Cat.zip", zip.toByteArray())
        put(base + "masks.json", "{\"effects\":[{\"URL\":\"${base}Cat.zip\",\"Preview\":\"${base}Cat.png\",\"ETag\":\"e1\",\"type\":\"mask\"}]}".toByteArray())
        // Registers StatFs figures for cacheDir (100 blocks in total, free and available), so
        // StatFs queries on that directory report non-zero space.
        ShadowStatFs.registerStats(app.cacheDir, 100, 100, 100)
        val repository = KoinJavaComponent.get<ColorFilterList>(ColorFilterList::class.java, named("backendArEffectsRepository"))
        // loadEffects must return Success with exactly one ArEffect; single() fails the test if
        // the list is empty or holds more than one.
        val listed = ((runBlocking { repository.loadEffects() } as Success).data as Collection<*>).single() as ArEffect
        assertTrue(runBlocking { repository.loadEffectPreview(listed) } is Success)

        val sdk = CameraSdkHolder(app, KoinJavaComponent.get(MediaSizeCalculator::class.java), FontProvider())
        val handler = ArEffectHandler(app, sdk, "effects", "Beauty", repository, Dispatchers.IO, OrderProvider(),
            OrderProvider(), EmptyReleasable(), ExternalAnalyticsDispatcher(EmptyAnalyticsReceiver()))
        handler.effectLoader.load()
        // Polls for up to 30 seconds until masksLive holds a non-empty list, idling the main
        // looper on each pass so posted LiveData updates arrive; if time runs out, single() below
        // fails.
        val deadline = System.currentTimeMillis() + 30_000
        while (handler.masksLive.value.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val mask = handler.masksLive.value!!.single()
        assertEquals(false, handler.effectsLoadingLive.value)

        handler.applyEffect(null, "Cat", "camera")
        shadowOf(Looper.getMainLooper()).idle() // the flags are posted

        assertEquals(mask.uri, sdk.getSdkManager().e)
        assertEquals(mask, handler.currentMask)
        // Applying a mask leaves the handler's colour filter at its default.
        assertEquals(handler.defaultColorFilter(), handler.currentColorFilter)
        assertEquals(true, handler.maskAppliedLive.value!!.content)
        assertEquals(true, handler.hasChangesLiveData.value)
        assertEquals(true, (handler.flagLiveData.value as app.dialog.OneShotValue).value)
        // The current effect's source URI ends in Cat, the name passed to applyEffect.
        assertEquals("Cat", handler.currentEffectLive.value!!.source.lastPathSegment)
        // Detaches the handler's observer from the repository's effects LiveData so that it does
        // not outlive the test.
        handler.arEffectsRepository.observeEffects().removeObserver(handler.effectsObserver)
    }
}
