package app.editor

import androidx.test.core.app.ApplicationProvider
import app.glide.codec.MediaCodecHelper
import app.license.EditorLicenseParser
import app.license.LicenseReporter
import com.app.ellatro.EllaTroApp
import server.StandInServer
import launch.ProgramTestRunner
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent

/** The SDK's graph, started as the licence's valid branch starts it, makes the editor's view model (ServiceDefinition2 22). */
@RunWith(ProgramTestRunner::class)
class EditorGraphTest {

    @After
    fun stop() {
        GlobalContext.stopKoin()
        LicenseReporter.editorLicense = null
    }

    @Test
    fun theStartedGraphMakesTheEditorsViewModel() {
        val token = "{\"client_id\":\"c\",\"veSdk\":\"*\",\"ar_cloud_url\":\"" + StandInServer.current().baseUrl() + "effects/list.json\"}"
        LicenseReporter.editorLicense = EditorLicenseParser.parse(token)
        MediaCodecHelper.startKoin(ApplicationProvider.getApplicationContext<EllaTroApp>())
        assertNotNull(KoinJavaComponent.get(EditorViewModel::class.java))
        assertNotNull(KoinJavaComponent.get(appearance.InterestViewModel::class.java))
    }
}
