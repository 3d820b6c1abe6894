package app.zenteto

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.effects.model.EffectCatalog
import app.effects.model.VideoEffectDescriptor
import app.glide.codec.MediaCodecHelper
import app.license.EditorLicenseParser
import app.license.LicenseReporter
import com.app.ellatro.EllaTroApp
import com.fenriro.sdk.core.effects.Effect2
import effects.EqualizerEffectData
import effects.ErrorStatus
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import server.StandInServer

/**
 * J11 behind the licence: the music editor's voice equalizers start only in the SDK's editor, after the licence that
 * the stand-in refuses, so the test does what the valid branch would (the licence parsed, the SDK's graph started) and
 * makes the catalog as the graph's definition does. It lists the equalizers the licence grants, in the catalog's
 * order, each by its name, with "none" last; the track's list marks the chosen one.
 */
@RunWith(ProgramTestRunner::class)
class EqualizerCatalogBehindLicenceTest {

    @After
    fun reset() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
        LicenseReporter.manager = null
        LicenseReporter.status = null
    }

    @Test
    fun theLicensedEqualizersThenNoneAndTheChosenOneChecked() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val token = "{\"client_id\":\"c\",\"veSdk\":{\"ppEffects\":[305,302]},\"ar_cloud_url\":\"" + StandInServer.current().baseUrl() +
            "effects/list.json\",\"time_bomb\":{\"year_begin\":2026,\"mon_begin\":1,\"day_begin\":1,\"year_end\":2026,\"mon_end\":12,\"day_end\":31}}"
        assertNull(Nh.G_2.q0(token)) // refused
        assertFalse(LicenseReporter.isLicenseValid())
        LicenseReporter.editorLicense = EditorLicenseParser.parse(token) // what the valid branch does
        MediaCodecHelper.startKoin(app)
        val context = KoinJavaComponent.get<Context>(Context::class.java)

        val catalog = EffectsCatalog(EffectCatalog.createEqualizerProviders(context), context)
        val effects = catalog.effects.map { it as Effect2 }
        assertEquals(listOf("echo", "robot", null), effects.map { (it.provider as VideoEffectDescriptor?)?.id })
        assertEquals(catalog.noneEffect, effects.last())
        assertEquals(listOf("Echo", "Robot"), effects.dropLast(1).map { context.getString((it.provider as VideoEffectDescriptor).nameRes) })

        val items = EffectsCatalog.toPresentationItems(catalog.effects, effects[1], effects[0]).map { it as EqualizerEffectData }
        assertEquals(listOf(false, true, false), items.map { it.effect.checked })
        assertEquals(listOf(ErrorStatus.notSupported, ErrorStatus.failed, ErrorStatus.failed), items.map { it.status })
    }
}
