/*
 * Inflates a playback control bar with play, cancel and done image buttons and forwards each
 * button click to the optional PlaybackCallback. Child views are found once through findCachedView
 * and kept in viewCache, so the visibility setters reuse the same references as the click wiring.
 * Clicks that arrive while callback is null are dropped by the safe calls.
 */
package com.fenriro.sdk.veui.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import views.setOnClick
import com.fenriro.sdk.veui.R
import playback.PlaybackCallback
import app.ui3.getLayoutInflater

@SuppressLint("CustomViewStyleable")
class PlaybackControllerView : RelativeLayout {

    /**
     * Keyed by view id. Only successful lookups are stored, so an id that is not found is searched
     * for again on every call.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    var callback: PlaybackCallback? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        context.getLayoutInflater().inflate(R.layout.playback_controller_widget, this)
        // The styled attributes are obtained and recycled at once; no value is read from them.
        context.obtainStyledAttributes(attrs, R.styleable.PlaybackController).recycle()

        (findCachedView(R.id.playbackControllerPlayButton) as AppCompatImageView).isActivated = false
        (findCachedView(R.id.playbackControllerPlayButton) as AppCompatImageView).setOnClick {
            callback?.onPlayClicked()
        }
        (findCachedView(R.id.playbackControllerCancelButton) as AppCompatImageView).setOnClick {
            callback?.onEditPlaybackCanceled()
        }
        (findCachedView(R.id.playbackControllerDoneButton) as AppCompatImageView).setOnClick {
            callback?.onEditPlaybackConfirmed()
        }
    }

    /**
     * Returns the cached child, or searches the hierarchy and caches the hit. Callers in this
     * class cast the result with `as` and no null check, so they need every id to exist in the
     * inflated layout.
     */
    fun findCachedView(@IdRes id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            } else {
                return null
            }
        }
        return view
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so siblings positioned relative to it
     * in the RelativeLayout do not move.
     */
    fun setDoneButtonVisible(visible: Boolean) {
        (findCachedView(R.id.playbackControllerDoneButton) as AppCompatImageView).visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setPlayButtonVisible(visible: Boolean) {
        (findCachedView(R.id.playbackControllerPlayButton) as AppCompatImageView).visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
    }
}
