package effects.repo

import androidx.test.core.app.ApplicationProvider
import app.glide.codec.MediaCodecHelper
import app.license.LicenseReporter
import app.effects.EffectRepository
import app.effects.getAllEffects
import app.effects.insertEffect
import app.result2.Error
import app.result2.Success
import com.app.ellatro.EllaTroApp
import com.fenriro.sdk.arcloud.data.source.model.ArEffect
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import launch.ProgramTestRunner
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import org.robolectric.shadows.ShadowStatFs
import server.StandInServer

/**
 * J16 (an AR effect downloaded from the AR cloud), begun behind the licence: the licence stand-in refuses the token,
 * then the test does what its valid branch would (MediaCodecHelper.startKoin). The AR cloud is the stand-in
 * backend's resource store, where the test (as the cloud's operator) puts the list and one effect's archive; the
 * SDK's backend repository lists it, then (with room in the cache) downloads the archive, unpacks it there and stores the
 * effect with its preview.
 */
@RunWith(ProgramTestRunner::class)
class ArEffectDownloadTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    private fun put(url: String, bytes: ByteArray) =
        OkHttpClient().newCall(Request.Builder().url(url).put(bytes.toRequestBody()).build()).execute().close()

    @Test
    fun listedEffectIsDownloadedUnpackedAndStoredWithItsPreview() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val base = StandInServer.current().baseUrl() + "resources/"
        val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"${base}effects.json\",\"time_bomb\":{" +
            "\"year_begin\":2026,\"mon_begin\":1,\"day_begin\":1,\"year_end\":2026,\"mon_end\":12,\"day_end\":31}}"
        assertNull(Nh.G_2.q0(token)) // refused
        assertFalse(LicenseReporter.isLicenseValid())
        MediaCodecHelper.startKoin(app) // what the valid branch does
        kotlinx.coroutines.runBlocking { KoinJavaComponent.get<effects.repo.ColorFilterProvider>(effects.repo.ColorFilterProvider::class.java).setup.join() } // the start's asset sync

        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use {
            it.putNextEntry(ZipEntry("config.json")); it.write("{\"name\":\"Mask\"}".toByteArray())
            it.putNextEntry(ZipEntry("preview.png")); it.write(byteArrayOf(1, 2, 3))
        }
        put(base + "Mask.zip", zip.toByteArray())
        put(base + "effects.json", ("{\"effects\":[{\"URL\":\"${base}Mask.zip\",\"Preview\":\"${base}Mask.png\"," +
            "\"ETag\":\"e1\",\"type\":\"mask\"}]}").toByteArray())

        val repository = KoinJavaComponent.get<ColorFilterList>(ColorFilterList::class.java, named("backendArEffectsRepository"))
        val listed = runBlocking { repository.loadEffects() }
        assertTrue(listed.toString(), listed is Success)
        val effect = ((listed as Success).data as Collection<*>).single() as ArEffect
        assertEquals("Mask", effect.name)
        assertEquals("e1", effect.eTag)

        // The archive needs three times its size free in the cache: with no space reported it is not fetched.
        val refused = runBlocking { repository.loadEffectPreview(effect) }
        assertTrue((refused as Error).exception is ReportCollectBlock)
        ShadowStatFs.registerStats(app.cacheDir, 100, 100, 100)
        val loaded = runBlocking { repository.loadEffectPreview(effect) }
        assertTrue(loaded.toString(), loaded is Success)
        val dir = File(app.cacheDir, "Mask")
        assertEquals("{\"name\":\"Mask\"}", File(dir, "config.json").readText())
        assertFalse(File(app.cacheDir, "Mask.zip").exists())
        val stored = runBlocking { repository.loadEffects() }
        val kept = ((stored as Success).data as Collection<*>).single() as ArEffect
        assertEquals(dir.path, kept.uri)
        assertEquals("${dir.path}/preview.png", kept.preview)
    }

    /**
     * The graph's start (the eager ColorFilterProvider) syncs the bundled asset and LUT effects into the effects
     * table: an entry a former run left is cleared and the table holds what the assets list (none in this build).
     */
    @Test
    fun graphStartSyncsTheBundledEffectsIntoTheTable() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val db = androidx.room.Room.databaseBuilder(app, com.fenriro.sdk.arcloud.data.source.local.EffectsDatabase::class.java, "effects_database").build()
        runBlocking { EffectRepository(db.getEffectDao(), kotlinx.coroutines.Dispatchers.IO).insertEffect(
            ArEffect(1, "OldLut", "file:///old", "file:///old.png", null, true, 1000, "")) }
        db.close()
        val cloud = StandInServer.current().baseUrl() + "resources/effects.json"
        assertNull(Nh.G_2.q0("{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"$cloud\"}")) // refused
        MediaCodecHelper.startKoin(app) // what the valid branch does

        runBlocking { KoinJavaComponent.get<ColorFilterProvider>(ColorFilterProvider::class.java).setup.join() }
        val stored = runBlocking { KoinJavaComponent.get<EffectRepository>(EffectRepository::class.java).getAllEffects() }
        assertEquals(emptyList<ArEffect>(), (stored as Success).data)
    }
}
