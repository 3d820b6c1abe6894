package app.animation2

import android.content.Context
import android.graphics.Rect
import android.view.View

/**
 * The view that AnimatorUpdateDispatcher kind 0 animates (nowhere in the first commit; written from that caller): an
 * overlay drawn at a vertical offset inside the view's bounds, redrawn there as the offset changes.
 */
open class SessionConfigCallback(context: Context) : View(context) {
    var overlayTranslationY: Float = 0f
    val bounds: Rect = Rect()
}
