/*
 * Immutable value holding a video source path, start position and duration.
 */
package com.fenriro.sdk.core.effects;

data class VisualClipVideo(
    val videoSourcePath: String,
    val startPosition: Float,
    val duration: Float,
)
