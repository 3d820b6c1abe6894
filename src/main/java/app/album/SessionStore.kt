package app.album

import app.cameraui.domain.RemoteSettings
import java.io.File

/**
 * The camera's session store of the SDK's graph, as its callers read it: SessionLauncher holds it as its
 * cameraSessionHelper, and CameraViewModel (its CameraSessionHelper) reads the remote settings (a JSON text) and the
 * folder its clips are recorded into (made on first use). The session file keeps what the screen chose (the duration
 * switcher's maxCameraVideoDuration); the graph's remote settings read it back. The graph's store is the first
 * commit's SessionRepository (the draft's folder, the editor session's file), which the camera2 files cast it to.
 */
interface SessionStore {
    val remoteSettings: RemoteSettings

    fun getVideoDirectory(): File

    fun getSessionFile(): File
}

/** A store over a plain folder (its session file in it), for a session made outside the graph. */
fun SessionStore(remoteSettings: RemoteSettings, videoDirectory: File): SessionStore = object : SessionStore {
    override val remoteSettings = remoteSettings

    override fun getVideoDirectory(): File {
        videoDirectory.mkdirs()
        return videoDirectory
    }

    override fun getSessionFile(): File = File(getVideoDirectory(), "session.json")
}
