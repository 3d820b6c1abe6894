package B

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.app.ellatro.features.profile.util.ProfilePhotoUploadWorker

/**
 * Missing from the first commit: the profile photo upload's progress listener (ProfilePhotoUploadWorker), as
 * VideoUploadWorker's own listener does it: each new percent from ProgressRequestBody goes into the upload
 * notification's text under the same id. With notifications off (no builder) nothing is shown.
 */
class UploadProgressListener(
    private val worker: ProfilePhotoUploadWorker,
    private val builder: NotificationCompat.Builder?,
    private val notificationId: Int
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        if (builder == null) return
        builder.setContentText("Uploading Photo: $progress%")
        val manager = worker.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(notificationId, builder.build())
    }
}
