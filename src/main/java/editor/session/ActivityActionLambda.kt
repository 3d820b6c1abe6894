/*
 * Runs one of several activity actions chosen by actionId: reading typed extras from the launching
 * intent, launching permission requests, opening app settings, finishing the activity, cancelling
 * an export or passing on a pending action. invoke returns the extra it read, or Unit or the
 * call's result for side-effect actions.
 */
package editor.session

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import app.album.PipConfig
import app.effects7.Draft
import app.effects7.MusicTrack
import app.export2.ExportController
import app.export2.ExportStopped
import app.export2.StopReason
import app.ui3.UiHelpersKt.mediaPermissions
import app.ui3.storagePermissions
import app.effects.frame.ScreenMode as EntryPoint
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import kotlin.jvm.internal.Lambda
import utils.openAppSettings

// Several activity callbacks share this class; actionId picks the one that runs.
class ActivityActionLambda(
    val activity: VideoCreationActivity,
    val actionId: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (this.actionId) {
            0 -> activity.intent.getParcelableExtra<Parcelable>("EXTRA_ADDITIONAL_EXPORT_DATA")
            1 -> activity.intent.getParcelableExtra<MusicTrack>("EXTRA_AUDIO_TRACK_DATA")
            // Without an EXTRA_BUNDLE an empty Bundle is used, so the flag then defaults to true.
            2 -> (activity.intent.extras?.getBundle("EXTRA_BUNDLE") ?: Bundle())
                .getBoolean("ENABLE_RECORDING_WITHOUT_MASK", true)
            3 -> activity.intent.getSerializableExtra("EXTRA_ENTRY_POINT") as EntryPoint
            4 -> activity.mediaPermissionsLauncher.launch(mediaPermissions)
            5 -> activity.storagePermissionsLauncher.launch(storagePermissions)
            // Ids 6 and 10 both request the activity's full requiredPermissions list.
            6, 10 -> activity.permissionsLauncher.launch(activity.requiredPermissions())
            8, 15, 16 -> {
                openAppSettings(activity)
                Unit
            }
            12 -> activity.intent.getParcelableExtra<PipConfig>("EXTRA_PICTURE_IN_PICTURE_CONFIG")
            // The else branch also finishes, so any id not listed, such as 22, finishes the
            // activity too.
            7, 9, 11, 20, 21 -> activity.finish()
            17 -> {
                activity.continueCreation()
                Unit
            }
            13 -> activity.intent.getParcelableExtra<Draft>("EXTRA_PREDEFINED_DRAFT")
            // Each element is cast to Uri, and an absent extra gives an empty array instead of
            // null.
            14 -> activity.intent.getParcelableArrayExtra("EXTRA_PREDEFINED_VIDEOS")
                ?.map { it as Uri }
                ?.toTypedArray()
                ?: emptyArray<Uri>()
            18 -> {
                val viewModel = activity.viewModel
                val cancelReason = StopReason.CANCEL
                // The steps run in this order: the export job is cancelled first, then any cached
                // session is flagged cancelled and its state released and cleared. Only after that
                // is ExportStopped with reason CANCEL given to liveResult.
                val exportController = viewModel.exportFlowManager as ExportController
                exportController.exportJob?.cancel(null)
                val exportSession = exportController.exportDataProvider.videoExporter.cachedSession
                if (exportSession != null) {
                    exportSession.cancelled = true
                    exportSession.state?.release()
                    exportSession.state = null
                }
                exportController.liveResult.i(ExportStopped(cancelReason))
                Unit
            }
            19 -> {
                val viewModel = activity.viewModel
                // Processing is switched on before the activity's pendingAction is handed to
                // pendingActionLiveData.
                viewModel.setProcessing(true)
                activity.viewModel.pendingActionLiveData.j(activity.pendingAction)
                Unit
            }
            else -> activity.finish()
        }
    }

}
