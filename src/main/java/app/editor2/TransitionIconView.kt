/*
 * A FrameLayout that inflates effects_recycler_item into itself. It sets the icon image and size
 * on the ImageView found through findIconView, which caches the lookup by id.
 */
package app.editor2

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.ui3.getLayoutInflater
import com.app.ellatro.R
import java.util.LinkedHashMap

internal class TransitionIconView(context: Context) : FrameLayout(context, null, 0) {

    private val viewCache: MutableMap<Int, View> = LinkedHashMap()


    init {
        context.getLayoutInflater().inflate(R.layout.effects_recycler_item, this)
    }

    /** Looks the icon view up once and keeps it in [viewCache]. */
    fun findIconView(): View? {
        // A failed lookup is not cached, so a missing view is searched for again on every call.
        var view = viewCache[R.id.transitionIconView]
        if (view == null) {
            view = findViewById(R.id.transitionIconView)
            if (view != null) {
                viewCache[R.id.transitionIconView] = view
            }
        }
        return view
    }

    /**
     * The tag stores the drawable resource id so the icon can be read back later.
     */
    fun setIcon(@DrawableRes iconRes: Int) {
        (findIconView() as ImageView).setImageResource(iconRes)
        (findIconView() as ImageView).setTag(iconRes)
    }

    fun setIconSize(iconSizePx: Int) {
        // The cast fails if no view with transitionIconView exists.
        val iconView = findIconView() as ImageView
        val lp = iconView.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        lp.width = iconSizePx
        lp.height = iconSizePx
        // The params are assigned back so the view picks up the new width and height.
        iconView.layoutParams = lp
    }
}
