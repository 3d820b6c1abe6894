package app.work

import upload.UploadStatus as CameraFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [ProfileUploadFailureCoroutine] on the main dispatcher when [status] is [CameraFragment.FAILED].
 */
class FailedStatusCoroutine(
    private val status: CameraFragment
) {

    public suspend fun run() {
        // For any other status this returns at once without switching to the main dispatcher.
        if (status == CameraFragment.FAILED) {
            withContext(Dispatchers.Main) {
                ProfileUploadFailureCoroutine(2, null).invokeSuspend(Unit)
            }
        }
    }
}
