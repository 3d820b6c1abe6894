package com.fenriro.sdk.cameraui.ui.widget

import app.camera2.CameraSettings

/*
 * The camera overlay reads the screen state's settings under their meaning; the first commit's CameraSettings keeps
 * them under guessed names, in the same order (its three ints, by position, are the overlay's three visibilities;
 * its two always-false flags the beauty and masks buttons).
 */
internal val CameraSettings.recordButtonVisible get() = showGrid
internal val CameraSettings.speedVisible get() = showLevel
internal val CameraSettings.musicVisible get() = mirrorPreview
internal val CameraSettings.muteMicVisible get() = saveToGallery
internal val CameraSettings.pipVisible get() = muteAudio
internal val CameraSettings.recordTabsVisibility get() = maxSegments
internal val CameraSettings.debugInfoVisible get() = allowFlip
internal val CameraSettings.timerVisible get() = allowZoom
internal val CameraSettings.switchCameraVisible get() = allowTorch
internal val CameraSettings.flashlightVisible get() = allowTimer
internal val CameraSettings.timeLineVisibility get() = burstCount
internal val CameraSettings.beautyVisible get() = hideOverlay
internal val CameraSettings.masksVisible get() = hideControls
internal val CameraSettings.colorEffectsVisible get() = allowBoomerang
internal val CameraSettings.deleteLastVisible get() = allowPhoto
internal val CameraSettings.galleryVisible get() = allowVideo
internal val CameraSettings.nextVisible get() = allowFilters
internal val CameraSettings.closeButtonVisibility get() = timerSeconds
