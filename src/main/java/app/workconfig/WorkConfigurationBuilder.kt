package app.workconfig

import androidx.work.WorkerFactory

/** WorkManager's Configuration.Builder as WorkManagerInitializer names it (invented name): the worker factory it sets. */
class WorkConfigurationBuilder {
    var workerFactory: WorkerFactory? = null
}
