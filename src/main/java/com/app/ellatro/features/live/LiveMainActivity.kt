/*
 * Hosts the live feature's navigation graph and chooses its first screen from the launching
 * intent. The viewer screen opens when the intent asks for the viewer, and the host screen opens
 * in every other case. On setup it asks for camera and microphone permission if either is missing,
 * and a denial is only logged. Back presses go first through the navigation back stack, and the
 * progress view is shown or hidden for callers.
 */
package com.app.ellatro.features.live

import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import app.auth.SessionManager
import app.ui.binding.ProgressLayout
import com.app.ellatro.R
import kotlinx.coroutines.launch
import app.presentation.InjectingActivity
import java.util.Date

class LiveMainActivity : InjectingActivity<ProgressLayout>(1, ProgressLayout::inflate) {

    var startDestinationId = 0
    lateinit var sessionManager: SessionManager

    /**
     * Default back handling runs only when neither the navigation stack nor the base class had
     * anything to go back to.
     */
    override fun onBackPressed() {
        if (!hasBackHistory()) super.onBackPressed()
    }

    /**
     * Calling this pops a destination when one exists, so it navigates back as well as answering;
     * the base class is asked only when nothing was popped.
     */
    override fun hasBackHistory(): Boolean = navigationController.popBackStack() || super.hasBackHistory()

    override fun setupNavigation() {
        val host = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val inflater = host.navController.navInflater
        navGraph = inflater.inflate(R.xml.nav_live)
        transactionRecord = host.navController
        // An intent whose nav_host_key extra equals R.id.navLiveViewer starts on
        // liveViewerFragment; a missing extra reads as 0 and starts on liveHostFragment.
        startDestinationId = if (intent.getIntExtra("nav_host_key", 0) == R.id.navLiveViewer) R.id.liveViewerFragment else R.id.liveHostFragment
        // The start destination must be set before the graph is attached on the next line.
        navGraph.setStartDestination(startDestinationId)
        navigationController.setGraph(navGraph,null)
        val onResult: (Boolean) -> Unit = { isGranted ->
            if (!isGranted) {
                Log.d("Permission", "Camera or Microphone permission not granted.")
            }
        }
        // Counts as granted only when both camera and audio are held.
        var granted = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        if (!granted) {
            val callback: (Boolean) -> Unit = { onResult(it) }
                val permissions = mutableListOf<String>()
                // Only the missing permissions are requested, so with camera held just
                // RECORD_AUDIO is asked for.
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(android.Manifest.permission.CAMERA)
                }
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(android.Manifest.permission.RECORD_AUDIO)
                }
                if (permissions.isNotEmpty()) {
                    // Masking keeps the low 16 bits of the clock, so the code stays in 0..65535;
                    // 0x12345 becomes 0x2345.
                    val requestCode = (Date().time.toInt()) and 0xffff
                    // Stored under the same code passed to requestPermissions below.
                    permissionCallbacks[requestCode] = callback
                    ActivityCompat.requestPermissions(
                        this,
                        permissions.toTypedArray(),
                        requestCode
                    )
                } else {
                    callback(true)
                }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        if (visible) binding.progress.show() else binding.progress.hide()
    }

    /** The name the first commit's stream-list handler (StreamsResultHandler) calls the loading indicator by. */
    fun showLoading(show: Boolean) = setProgressVisible(show)

    /** Called by the first commit's playback-state handler (StreamStateHandler) to hide a bottom nav: this activity's
     * layout has none, so there is nothing to show or hide. */
    fun setBottomNavVisible(visible: Boolean) {}
}
