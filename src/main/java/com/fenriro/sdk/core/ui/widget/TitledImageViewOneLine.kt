/*
 * A TitledImageView variant that limits the title to one line ending in an ellipsis. It keeps its
 * own view cache by overriding findCachedView, which the parent's init already calls.
 */
package com.fenriro.sdk.core.ui.widget

import com.fenriro.sdk.core.ui.R

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import java.util.LinkedHashMap

class TitledImageViewOneLine @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : TitledImageView(context, attrs, 0) {
    // Created on first lookup: the parent's init already looks views up through this override
    private var oneLineViewCache: MutableMap<Int, View>? = null

    /**
     * Runs after the parent's init, so a marquee setting on the title is replaced with end
     * ellipsis; the subtitle is untouched.
     */
    init {
        (findCachedView(R.id.titledImageText) as TextView).run {
            setLines(1)
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    override fun findCachedView(id: Int): View? {
        val cache = oneLineViewCache ?: LinkedHashMap<Int, View>().also { oneLineViewCache = it }
        var view = cache[id]
        if (view == null) {
            view = findViewById<View>(id) ?: return null
            cache[id] = view
        }
        return view
    }
}
