package app.work

import android.content.Context
import androidx.work.WorkManager
import work.WorkConfiguration

/** WorkManager as WorkManagerInitializer names it (invented name): initialised with the app's WorkConfiguration. */
class WorkManagerRuntime private constructor(val workManager: WorkManager) {
    companion object {
        fun initialize(context: Context, configuration: WorkConfiguration) {
            WorkManager.initialize(context, configuration.configuration)
        }

        fun getInstance(context: Context): WorkManagerRuntime = WorkManagerRuntime(WorkManager.getInstance(context))
    }
}
