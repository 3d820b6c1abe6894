/*
 * Performs one status check on previously requested generation tasks. It sends the prepared params
 * and logs the time elapsed since startTime together with a summary of the response. The response
 * is then mapped through the repository's response handler. The requested task ids are used only
 * for that summary, where tasks from other requests are not counted.
 */
package app.audio.mubert

import android.os.SystemClock
import android.util.Log
import app.audio.browser.LoadResult
import com.fenriro.sdk.audiobrowser.mubert.TrackStatusRequestParams
import com.fenriro.sdk.audiobrowser.mubert.TrackStatusResponse

class TrackStatusChecker(
    private val loader: TrackRepository,
    private val params: TrackStatusRequestParams,
    private val startTime: Long,
    private val requestedTaskIds: Set<String>
) {
    suspend operator fun invoke(): LoadResult<List<GenerateTrackTask>> {
        val response = loader.mubertApi.fetchTrackStatus(params)
        Log.d(
            "MubertTrackLoader",
            "Check tracks status. Time = ${SystemClock.elapsedRealtime() - startTime} ms; " +
                    "response = [${response.logInfo(requestedTaskIds)}]"
        )
        return loader.responseHandler.map(response)
    }

    /**
     * Returns the error text when present. Otherwise it counts the requested tasks that are in
     * progress and those that are done; tasks with any other status code are not counted. An empty
     * or missing task list gives a fixed message instead.
     */
    private fun TrackStatusResponse.logInfo(requestedTaskIds: Collection<String>): String {
        val error = this.error
        return if (error != null) {
            "Error: $error"
        } else {
            val tasks = data?.tasks.orEmpty()
            val inProgress = tasks.filter {
                it.taskId in requestedTaskIds && it.statusCode == TaskStatus.IN_PROGRESS.code
            }.size
            val done = tasks.filter {
                it.taskId in requestedTaskIds && it.statusCode == TaskStatus.DONE.code
            }.size

            when {
                tasks.isEmpty() -> "List of tasks is empty"
                else -> "inProgress : $inProgress, done : $done"
            }
        }
    }
}
