package app.di

import android.content.Context
import app.camera2.CameraCaptureMode
import app.camera2.RecordingMode
import org.koin.core.scope.Scope

/**
 * The SDK graph's device state callback (nowhere in the first commit; DefinitionFactory kind 18 makes it with the
 * resolving scope): the camera reads it as its PipLayoutProvider, the context its PiP layouts are built with.
 */
class DeviceStateCallback(scope: Scope) {
    val context: Context = scope.get(Context::class)
}

/**
 * The SDK graph's session state callback (nowhere in the first commit): the camera reads it as its
 * RecordingModesProvider, the capture modes it offers in order (the first is the starting mode).
 */
class SessionStateCallback(val modes: List<CameraCaptureMode> = RecordingMode.entries)
