package app.push

import android.content.ComponentName
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.di.viewmodel.AppComponent
import app.friends.FriendsScreens
import com.app.ellatro.features.notifications.google.service.NotificationsService
import com.app.ellatro.EllaTroApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import launch.ProgramTestRunner
import retrofit2.Response
import server.StandInServer
import server.routes.PushRoutes

/**
 * M2 from the start: the push service that the manifest registers for Firebase's MESSAGING_EVENT is started; its
 * callbacks are in the absent native library, so starting it stops at that library. What its base hands it from the
 * DI graph (pushRegistrarProvider) registers a device's token for the signed-in user.
 */
@RunWith(ProgramTestRunner::class)
class PushServiceStartTest {
    @Test
    fun thePushServiceStopsAtTheNativeLibraryAndItsRegistrarRegistersTheToken() {
        val app = ApplicationProvider.getApplicationContext<EllaTroApp>()
        val found = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)!!
        assertEquals(NotificationsService::class.java.name, found.serviceInfo.name)
        assertThrows(UnsatisfiedLinkError::class.java) {
            Robolectric.buildService(NotificationsService::class.java, Intent().setComponent(ComponentName(app, found.serviceInfo.name))).create()
        }

        FriendsScreens.signIn("pushee")
        val registrar = (app.generatedComponent() as AppComponent).pushRegistrarProvider.get()
        assertEquals(200, runBlocking { registrar.m(DeviceParams("phone-9", "fcm-token")) as Response<*> }.code())
        assertEquals(mapOf("phone-9" to "fcm-token"), PushRoutes.devices(StandInServer.current())["pushee"])
    }
}
