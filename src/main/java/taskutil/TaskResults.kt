package taskutil

import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.TaskUtil
import com.google.android.gms.tasks.TaskCompletionSource

/** Invented name for play-services-base's TaskUtil: setResultOrError is setResultOrApiException, straight on. */
object TaskResults {
    @JvmStatic
    fun <T> setResultOrError(status: Status, result: T, source: TaskCompletionSource<T>) =
        TaskUtil.setResultOrApiException(status, result, source)
}
