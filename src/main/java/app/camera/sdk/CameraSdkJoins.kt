package app.camera.sdk

import camera.AudioCaptureMode

// CameraViewModel's name for the graph's camera SDK holder (DefinitionFactory case 7).
typealias SdkManagerProvider = camera.CameraSdkHolder

/** What the render thread is told to record (message 8): the output file, the mic mode and the speed. */
typealias RecordingParams = camera.EffectInfo
