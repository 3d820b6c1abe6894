package app.recording

/** The SDK camera's recording state, as `CameraViewModel.recordingState` holds it (written from its calls). */
interface RecordingState
