package app.graphics2

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

/**
 * Shared [Canvas] instance.
 */
val sharedCanvas = Canvas()

/**
 * Returns the Android [Canvas] behind a Compose canvas.
 */
fun AsAndroidCanvas(canvas: androidx.compose.ui.graphics.Canvas): Canvas {
    // Throws ClassCastException if the canvas is not an AndroidCanvas.
    return canvas.nativeCanvas
}
