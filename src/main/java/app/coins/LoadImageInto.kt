package app.coins

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import app.haptics.ImageLoader

/**
 * The Kotlin callers' form of CoinsScreenKt.loadImageInto (EffectPreviewFragment's picture): no placeholder or error
 * picture unless given, [onSuccess] told the loaded drawable, [onClick] told a failed load.
 */
fun loadImageInto(imageLoader: ImageLoader, view: ImageView, uri: Uri, placeholderResId: Int? = null, errorResId: Int? = null,
    onSuccess: (Drawable) -> Any?, onClick: () -> Any?) {
    CoinsScreenKt.loadImageInto(imageLoader, view, uri, placeholderResId, errorResId, onSuccess, onClick, 0)
}
