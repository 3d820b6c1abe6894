package launch

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.test.platform.app.InstrumentationRegistry
import config.EnvironmentConfig
import flavour.BuildFlavour
import java.lang.reflect.Method
import org.robolectric.DefaultTestLifecycle
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycle
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.StandInServer
import server.routes.LiveRoutes

/**
 * Runs a test on the program as it starts (EllaTroApp, robolectric.properties) on a device of its own: before each
 * test a new stand-in backend starts, with an empty store, and is chosen as the custom environment (what the debug
 * screen's two preferences store), the live socket URL setting points at its socket, and the device is online, in touch
 * mode and has an ANDROID_ID (Robolectric's settings start without one).
 */
class ProgramTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun getTestLifecycleClass(): Class<out TestLifecycle> = Device::class.java

    class Device : DefaultTestLifecycle() {
        override fun beforeTest(method: Method) {
            val app = RuntimeEnvironment.getApplication()
            if (Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) == null) {
                Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, java.lang.Long.toHexString(java.util.Random().nextLong()))
            }
            // The device is online: its active network reaches the internet.
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
            // A phone's screen is in touch mode: no view takes the focus when a window opens.
            InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
            backend?.stop()
            val server = StandInServer.start()
            backend = server
            EnvironmentConfig(app).preferences.edit()
                .putString(EnvironmentConfig.KEY_ENVIRONMENT, BuildFlavour.ELLATRO_CUSTOM.buildFlavour)
                .putString(EnvironmentConfig.KEY_CUSTOM_BASE_URL, server.baseUrl())
                .putString(EnvironmentConfig.KEY_LIVE_SOCKET_URL, server.store[LiveRoutes.SOCKET_URL] as String?)
                .commit()
        }

        companion object {
            private var backend: StandInServer? = null
        }
    }
}
