package session

/** The Login event of SessionManager.onTriggerEvent (app.auth.CameraUtils), as the view models name it. */
typealias SessionEvent = app.auth.CameraUtils
