package download

/*
 * A file download's states as the auto-cut screen follows them (EventDispatcher kind 17; written from that caller):
 * ready with its file, under way with its percent, completed, or failed.
 */
sealed class DownloadState

class DownloadReady(val localPath: String, val fileName: String) : DownloadState()

class DownloadProgress(val percent: Int) : DownloadState()

object DownloadCompleted : DownloadState()

class DownloadFailed(val reason: Throwable? = null) : DownloadState()

/** The request that a download was started for. */
class DownloadRequest(val url: String)
