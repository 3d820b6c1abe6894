package scheduling

import okhttp3.internal.concurrent.TaskRunner

/** Invented name for OkHttp's TaskRunner companion: instance is TaskRunner.INSTANCE. */
object TaskScheduler {
    @JvmStatic
    val instance: TaskRunner get() = TaskRunner.INSTANCE
}
