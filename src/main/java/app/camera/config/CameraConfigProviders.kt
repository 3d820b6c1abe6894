package app.camera.config

import android.content.Context
import app.camera2.CameraCaptureMode

/** Gives the PiP layouts their context (CameraViewModel.buildGalleryList). */
class PipLayoutProvider(val context: Context)

/** The capture modes the camera offers, in order; the first one is the starting mode. */
class RecordingModesProvider(val modes: List<CameraCaptureMode>)

/** The slideshow's video duration source that the graph hands the camera (no member is read). */
class SlideshowVideoDurationProvider
