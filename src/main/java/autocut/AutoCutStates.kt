package autocut

/*
 * The auto-cut screen's states around its track download (EventDispatcher kind 17; written from that caller):
 * the screen's state while downloading or processing, and the download status it shows.
 */
sealed class AutoCutUiState

object AutoCutIdle : AutoCutUiState()

object AutoCutDownloading : AutoCutUiState()

object AutoCutProcessing : AutoCutUiState()

sealed class DownloadStatus

object DownloadIdle : DownloadStatus()

class DownloadPercent(val percent: Int) : DownloadStatus()

object DownloadDone : DownloadStatus()
