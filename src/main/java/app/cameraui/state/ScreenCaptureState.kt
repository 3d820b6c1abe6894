package app.cameraui.state

/** The SDK camera screen's photo capture state, as `CameraViewModel.captureState` holds it (written from its calls). */
interface ScreenCaptureState
