package app.push

import androidx.test.core.app.ApplicationProvider
import app.config.GradleUtil
import config.ApiConstants
import config.EnvironmentConfig
import kotlinx.coroutines.runBlocking
import network.PushApi
import network.ServiceHolder
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import request.RequestHelper
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StandInServer
import server.routes.PushRoutes

/** M2: PushRegistrar registers the device's push token with the backend; a new token replaces the old one. */
@RunWith(ProgramTestRunner::class)
class PushRegistrationTest {
    private fun registrar(user: String): PushRegistrar {
        val baseUrl = GradleUtil(EnvironmentConfig(ApplicationProvider.getApplicationContext())).config.baseUrl
        val client = OkHttpClient.Builder().addInterceptor {
            // Every request carries the user name as its bearer token, and the device map checked
            // below is keyed by that same name.
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer $user").build())
        }.build()
        val api = Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(PushApi::class.java)
        return PushRegistrar(ServiceHolder(api), RequestHelper(), ApiConstants())
    }

    /**
     * The suspend call runs inside runBlocking, and its result is cast to a Response so the status
     * code can be read.
     */
    private fun register(r: PushRegistrar, p: DeviceParams?) = runBlocking { r.m(p) as Response<*> }

    @Test
    fun tokenIsRegisteredAndRefreshed() {
        val registrar = registrar("uma")
        assertEquals(200, register(registrar, DeviceParams("phone-1", "token-a")).code())
        assertEquals(200, register(registrar, DeviceParams("phone-1", "token-b")).code())
        // The map holds a single entry for phone-1 with token-b, so the second call replaced
        // token-a rather than adding a second device.
        assertEquals(mapOf("phone-1" to "token-b"), PushRoutes.devices(StandInServer.current())["uma"])
    }

    @Test
    fun missingParamsSendEmptyBodyAndAreRefused() {
        assertEquals(400, register(registrar("vic"), null).code())
    }
}
