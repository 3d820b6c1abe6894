package editor.session

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import app.album.PipConfig
import app.effects7.Draft
import app.effects7.MusicTrack
import app.effects.frame.ScreenMode as EntryPoint
import com.fenriro.sdk.ve.flow.VideoCreationActivity
import kotlin.jvm.internal.Lambda

/**
 * Minimal form of the first commit's ActivityActionLambda (the full file is in pending/: kinds 4–6 and 10 launch
 * the activity's permission launchers, whose results the pending VideoCreationCallback handles; 8, 15 and 16 call
 * `utils.openAppSettings`, 17 the activity's `continueCreation`, 18 the export controller's
 * `exportManager.exporter.activeSession` and 19 `EditorViewModel.setProcessing` and the activity's
 * `pendingAction`, which are pending or nowhere). The other kinds (the launching intent's extras and finish),
 * copied as they stand; those kinds throw. The first-commit file replaces this one when it compiles.
 */
// Several activity callbacks share this class; actionId picks the one that runs.
class ActivityActionLambda(
    val activity: VideoCreationActivity,
    val actionId: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (this.actionId) {
            // Returns null when the launching intent carries no such extra.
            0 -> activity.intent.getParcelableExtra<Parcelable>("EXTRA_ADDITIONAL_EXPORT_DATA")
            1 -> activity.intent.getParcelableExtra<MusicTrack>("EXTRA_AUDIO_TRACK_DATA")
            // A missing bundle falls back to an empty one, so recording without a mask defaults to
            // enabled.
            2 -> (activity.intent.extras?.getBundle("EXTRA_BUNDLE") ?: Bundle())
                .getBoolean("ENABLE_RECORDING_WITHOUT_MASK", true)
            // The cast throws if the extra is absent or is not an EntryPoint.
            3 -> activity.intent.getSerializableExtra("EXTRA_ENTRY_POINT") as EntryPoint
            4, 5, 6, 8, 10, 15, 16, 17, 18, 19 ->
                throw IllegalStateException("kind $actionId is in the pending first-commit file")
            12 -> activity.intent.getParcelableExtra<PipConfig>("EXTRA_PICTURE_IN_PICTURE_CONFIG")
            7, 9, 11, 20, 21 -> activity.finish()
            13 -> activity.intent.getParcelableExtra<Draft>("EXTRA_PREDEFINED_DRAFT")
            // Each element must be a Uri or the cast throws. A missing extra yields an empty
            // array, never null.
            14 -> activity.intent.getParcelableArrayExtra("EXTRA_PREDEFINED_VIDEOS")
                ?.map { it as Uri }
                ?.toTypedArray()
                ?: emptyArray<Uri>()
            else -> activity.finish()
        }
    }

}
