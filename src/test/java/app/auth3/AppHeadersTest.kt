package app.auth3

import android.os.Build
import androidx.test.core.app.ApplicationProvider
import app.di.viewmodel.AppComponent
import com.app.ellatro.EllaTroApp
import launch.ProgramTestRunner
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import server.StandInServer

/**
 * B8's headers on the graph's clients: the JSON client (search) sends the device's brand, model, app version and id
 * (AppHeadersInterceptor); the encrypted service client sends the device id and enc-gcm
 * (AuthDeviceInterceptor), and none of the JSON headers, whose content type would contradict its text/plain.
 */
@RunWith(ProgramTestRunner::class)
class AppHeadersTest {
    @Test
    fun eachClientSendsTheHeadersOfItsKind() {
        val graph = ApplicationProvider.getApplicationContext<EllaTroApp>().componentProvider.get() as AppComponent
        val server = StandInServer.current()
        fun send(client: Any?): StandInServer.Request {
            (client as OkHttpClient).newCall(Request.Builder().url(server.baseUrl() + "auth/username/check")
                .post("{}".toRequestBody("text/plain".toMediaType())).build()).execute().close()
            return server.requests.last()
        }

        val search = send(graph.searchHttpClientProvider.get())
        assertEquals(Build.BRAND, search.header("brand"))
        assertEquals(Build.MODEL, search.header("model"))
        assertEquals("1.1.0", search.header("app-version"))
        val deviceId = search.header("x-device-id")!!

        val service = send(graph.serviceHttpClientProvider.get())
        assertEquals(deviceId, service.header("x-device-id"))
        assertEquals("true", service.header("enc-gcm"))
        assertNull(service.header("brand"))
    }
}
