package app.cameraui.domain

import java.io.File

/** The countdown choices (seconds) the camera's timer offers; empty hides the timer. */
class TimerStateProvider(val timers: List<Int>)

/** A settings text and where it is read from. */
class RemoteSettings(val source: Source) {
    fun interface Source {
        fun read(): String
    }
}

/**
 * The camera session's store: the remote settings the camera reads (a JSON text) and the folder its clips
 * are recorded into (made on first use).
 */
class CameraSessionHelper(val remoteSettings: RemoteSettings, private val videoDirectory: File) {
    fun getVideoDirectory(): File {
        videoDirectory.mkdirs()
        return videoDirectory
    }
}
