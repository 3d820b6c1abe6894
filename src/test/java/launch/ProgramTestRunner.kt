package launch

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.test.platform.app.InstrumentationRegistry
import config.EnvironmentConfig
import flavour.BuildFlavour
import java.lang.reflect.Method
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import org.robolectric.DefaultTestLifecycle
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycle
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.StandInServer
import server.routes.LiveRoutes
import server.routes.ResourceRoutes

/**
 * Runs a test on the program as it starts (EllaTroApp, robolectric.properties) on a device of its own: before each
 * test a new stand-in backend starts, with an empty store, and is chosen as the custom environment (what the debug
 * screen's two preferences store), the live socket URL setting points at its socket and the cloud URL setting at its CDN's resource pack, the app's native
 * library folder holds the SDK's ffmpeg program (stubs/nativelib), and the device is online, in touch
 * mode and has an ANDROID_ID (Robolectric's settings start without one); the manifest's content providers are made, as
 * the process's start makes them.
 */
class ProgramTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun getTestLifecycleClass(): Class<out TestLifecycle> = Device::class.java

    class Device : DefaultTestLifecycle() {
        override fun beforeTest(method: Method) {
            val app = RuntimeEnvironment.getApplication()
            if (Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) == null) {
                Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, java.lang.Long.toHexString(java.util.Random().nextLong()))
            }
            // The device is online: its active network reaches the internet (validated).
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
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
                .putString(EnvironmentConfig.KEY_CLOUD_URL, server.baseUrl() + ResourceRoutes.PACK)
                .commit()
            // The test runs in the app's default process, named as its package (WorkManager's in-process scheduler runs work only there); as
            // Android's process start does, the manifest's content providers are made (App Startup's, which
            // initialises WorkManager through the app's WorkManagerInitializer, among them).
            app.applicationInfo.processName = app.packageName
            // The app's native library folder holds the video SDK's ffmpeg program (its stand-in in stubs/nativelib).
            app.applicationInfo.nativeLibraryDir = nativeLibraryDir.path
            ShadowApplication.setProcessName(app.packageName)
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers?.forEach {
                Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
            }
        }

        override fun afterTest(method: Method) {
            // The feed's inflate thread lives on between tests: it ends what it holds now, so that no inflated row
            // is handed to the next test's main looper.
            val inflater = inflate.DeviceStateCallback.INSTANCE
            inflater.queue.clear()
            val end = System.currentTimeMillis() + 10_000
            while (!(inflater.state == Thread.State.WAITING && inflater.stackTrace.any { it.methodName == "take" }) &&
                System.currentTimeMillis() < end) Thread.sleep(5)
            // App Startup and WorkManager keep their instances in statics; the next test's process starts without them.
            AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
            WorkManagerImpl.setDelegate(null)
            // Material's snackbar queue is a static too: a snackbar still shown when the test ended (its timeout dropped
            // with the looper's messages) would hold back every later one.
            Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
                .apply { isAccessible = true }.set(null, null)
            // So is the app's shared click debounce (600 ms of wall-clock time): a click in one test would drop the next
            // test's first click.
            app.ui.animation.DebouncedClickListener.lastClickTime = 0
            super.afterTest(method)
        }

        companion object {
            private var backend: StandInServer? = null

            /**
             * The native library folder, made once (apk/target/nativelib): the stand-in program of stubs/nativelib and, as
             * the SDK ships its own ffmpeg with its libraries, bytedeco's ffmpeg program and libraries from the test
             * classpath. The stand-in runs that ffmpeg, which starts at once; the machine's ffmpeg loads some 200
             * libraries first.
             */
            private val nativeLibraryDir: java.io.File by lazy {
                val dir = java.io.File(System.getProperty("user.dir"), "target/nativelib")
                val program = Device::class.java.classLoader.getResource("org/bytedeco/ffmpeg/" +
                    (if (System.getProperty("os.arch") == "aarch64") "linux-arm64-gpl" else "linux-x86_64-gpl") + "/ffmpeg")!!
                if (!dir.exists()) {
                    // Each fork makes its own copy and the first to finish puts it in place.
                    val made = java.nio.file.Files.createTempDirectory(dir.parentFile.toPath(), "nativelib").toFile()
                    java.io.File(dir.parentFile.parentFile, "../stubs/nativelib/libffmpegbnbexec.so").copyTo(java.io.File(made, "libffmpegbnbexec.so"))
                    val folder = program.path.substringAfter("!/").substringBeforeLast("/") + "/"
                    java.util.jar.JarFile(program.path.substringAfter("file:").substringBefore("!/")).use { jar ->
                        jar.entries().asSequence().filter { it.name.startsWith(folder) && !it.isDirectory && !it.name.contains("libjni") }
                            .forEach { entry -> jar.getInputStream(entry).use { java.io.File(made, entry.name.substringAfterLast("/")).outputStream().use(it::copyTo) } }
                    }
                    made.listFiles()!!.forEach { it.setExecutable(true) }
                    // Where the machine lacks a library that it needs, the stand-in runs the machine's ffmpeg instead.
                    val check = ProcessBuilder(java.io.File(made, "ffmpeg").path, "-version").redirectErrorStream(true)
                        .redirectOutput(ProcessBuilder.Redirect.DISCARD).apply { environment()["LD_LIBRARY_PATH"] = made.path }
                    if (check.start().waitFor() != 0) java.io.File(made, "ffmpeg").delete()
                    if (!made.renameTo(dir)) made.deleteRecursively()
                }
                dir
            }
        }
    }
}
