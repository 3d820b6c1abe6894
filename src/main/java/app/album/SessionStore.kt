package app.album

import app.cameraui.domain.RemoteSettings
import java.io.File

/**
 * The camera's session store of the SDK's graph (nowhere in the tree): SessionLauncher holds it as its
 * cameraSessionHelper, and CameraViewModel (its CameraSessionHelper) reads the remote settings (a JSON text) and the
 * folder its clips are recorded into (made on first use). The session file in that folder keeps what the screen
 * chose (the duration switcher's maxCameraVideoDuration); the graph's remote settings read it back.
 */
class SessionStore(val remoteSettings: RemoteSettings, private val videoDirectory: File) {
    fun getVideoDirectory(): File {
        videoDirectory.mkdirs()
        return videoDirectory
    }

    fun getSessionFile(): File = File(getVideoDirectory(), "session.json")
}
