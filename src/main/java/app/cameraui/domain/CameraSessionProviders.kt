package app.cameraui.domain

typealias TimerStateProvider = app.album.ConfigProvider

/** A settings text and where it is read from. */
class RemoteSettings(val source: Source) {
    fun interface Source {
        fun read(): String
    }
}

typealias CameraSessionHelper = app.album.SessionStore
