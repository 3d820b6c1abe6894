/*
 * Sets up the video creation screen at start: it checks the editor license, builds the
 * EditorViewModel, configures caption endpoints, checks picture-in-picture support and
 * permissions, then sets export state and observers. With an invalid license it stops after
 * setting up the revoked-license view. Later steps read viewModel, so it is assigned right after
 * creation. Missing permissions are requested through ActivityActionLambda id 10, and the entry
 * screen opens here only on a fresh start that already holds every required permission.
 */
package editor.session

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.URLUtil
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.captions4.CaptionsApiManager
import app.coins.CoinsScreenKt.bindClick
import app.coins.isNonEmptyUri
import app.export.analytics.VideoEditorOpenedEvent
import app.export2.ExportController
import app.export2.ExportIdle
import app.license.LicenseReporter
import app.ui3.hasAllPermissions
import app.ui3.UiHelpersKt.showSnackbar
import app.effects.frame.ScreenMode as EntryPoint
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import crypto.CryptoStreamProvider
import di.scopeOf
import app.collect.DispatchLambda
import app.analytics.external.ReporterRegistry

suspend fun VideoCreationActivity.activityStartupCoroutine(arguments: Bundle?) {
    // Only the revoked-license view and its button handler are set up in this branch, and
    // viewModel is never assigned here, so none of the later setup runs.
    if (!LicenseReporter.isLicenseValid()) {
        val binding = this.binding
        binding.revokedLicenseParentView.root.visibility = 0
        val revokedLicenseButton = this.binding.revokedLicenseParentView.revokedLicenseButton
        bindClick(revokedLicenseButton, this.intervalGate, ActivityClickHandler(this, 1))
    } else {

        val scope = scopeOf(this)
        @Suppress("UNCHECKED_CAST")
        val factoryProducer = DispatchLambda(this, null, null, scope, 8) as () -> ViewModelProvider.Factory
        // ViewModelLazy takes the view model class, a store producer and a factory producer;
        // reading value creates the instance or returns the one already held by the store.
        val valueGetter = ViewModelLazy(
            EditorViewModel::class,
            CryptoStreamProvider(this, 6),
            factoryProducer
        )
        val editorViewModel = valueGetter.value as EditorViewModel
        this.viewModel = editorViewModel

        // A missing EXTRA_BUNDLE becomes an empty Bundle, so every argument read below falls back
        // to its default.
        val resultBundle = intent.extras?.getBundle("EXTRA_BUNDLE") ?: Bundle()

        if (LicenseReporter.editorLicense.supportsClosedCaptions) {
            val captionsApiManager = editorViewModel.captionsApiServiceInitializer as CaptionsApiManager
            captionsApiManager.apiKey = resultBundle.getString("ARG_API_KEY", "")
            captionsApiManager.uploadUrl = try {
                val uri = Uri.parse(resultBundle.getString("ARG_CAPTIONS_UPLOAD_URL", ""))
                if (URLUtil.isNetworkUrl(uri.toString())) {
                    uri.toString()
                } else {
                    Log.w("CaptionsApi", "Cannot find Caption Upload API Url: invalid scheme")
                    null
                }
            } catch (e: Throwable) {
                Log.w("CaptionsApi", "Cannot find Caption Upload API Url: parsing")
                null
            }
            captionsApiManager.transcribeUrl = try {
                val uri = Uri.parse(resultBundle.getString("ARG_CAPTIONS_TRANSCRIBE_URL", ""))
                if (URLUtil.isNetworkUrl(uri.toString())) {
                    uri.toString()
                } else {
                    Log.w("CaptionsApi", "Cannot find Caption Transcribe API Url: invalid scheme")
                    null
                }
            } catch (e: Throwable) {
                Log.w("CaptionsApi", "Cannot find Caption Transcribe API Url: parsing")
                null
            }
            Log.d("CaptionsApi", "Initialized: uploadUrl = " + captionsApiManager.uploadUrl + ", transcribeUrl = " + captionsApiManager.transcribeUrl)
        }

        val window = this.window
        window.clearFlags(67108864)
        window.addFlags(Integer.MIN_VALUE)
        window.decorView.systemUiVisibility = 1280
        window.statusBarColor = 0

        // Action 22 finishes the activity
        val activityActionLambda = ActivityActionLambda(this, 22)
        // A PiP entry with a non-empty video, under a license without PiP support, shows a
        // snackbar and then finishes the activity through action 22.
        if (this.entryPoint() == EntryPoint.PIP) {
            val pipConfig = this.pipConfig
            if (pipConfig != null) {
                val videoUri = pipConfig.video
                if ((videoUri != null) && isNonEmptyUri(videoUri)) {
                    if (!LicenseReporter.editorLicense.supportsPip) {
                        val frameLayout = this.findCachedViewById(2131363474) as FrameLayout
                        showSnackbar(frameLayout, 2132018127)
                        activityActionLambda.invoke()
                    }
                }
            }
        }

        // When any permission is missing, every attached fragment is removed in one transaction
        // committed at once, even after state was saved, before the permission request starts.
        if (!hasAllPermissions(this.requiredPermissions())) {
            val fragmentManager = this.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            for (fragment in fragmentManager.fragments) {
                transaction.remove(fragment)
            }
            transaction.commitNowAllowingStateLoss()
            // Missing from the first commit, written from ActivityActionLambda kind 10 (no line makes it): the missing
            // permissions are asked; VideoCreationCallback kind 2 opens the entry's first screen (I()) once all are granted.
            ActivityActionLambda(this, 10).invoke()
        }

        // liveResult receives ExportIdle.INSTANCE on every licensed start.
        val exportController = editorViewModel.exportFlowManager as ExportController
        exportController.liveResult.l(ExportIdle.INSTANCE)

        val observer = this.sourceObserver
        editorViewModel.sourceLiveData.e(this, observer)
        editorViewModel.sessionManager.sessionLiveData.e(this, Y1.SessionBackStackObserver(this, 3))
        ReporterRegistry.register(VideoEditorOpenedEvent(this.entryPoint()))
        // A non-null arguments bundle marks the activity as recreated.
        this.isRecreated = arguments != null
        // openEntryScreen runs only when the activity is not recreated and all required
        // permissions are already granted.
        if (!this.isRecreated && hasAllPermissions(this.requiredPermissions())) this.openEntryScreen()
    }
}
