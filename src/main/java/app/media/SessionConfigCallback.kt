package app.media

/** Tells whether this device's hardware class runs the face AR effects (CameraViewModel's HardwareClassProvider). */
class SessionConfigCallback(private val faceArSupported: Boolean) {
    fun isFaceArSupported(): Boolean = faceArSupported
}

typealias HardwareClassProvider = SessionConfigCallback
