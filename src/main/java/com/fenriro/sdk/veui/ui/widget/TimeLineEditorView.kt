/*
 * Builds the editor timeline from an inflated layout holding a seek bar, a ThumbnailsView and a
 * TimelineEffectsView, and styles all three from XML attributes in init. Children are looked up by
 * id through findCachedView, which memoizes hits. Thumbnail data passes straight through to
 * ThumbnailsView, while effects history is kept in effectsHistoryHolder and also pushed to
 * TimelineEffectsView. The seek bar's range is the view's measured width, so progressPosition maps
 * onto it only after duration has set pixelsPerUnit following layout.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout

import app.editor2.EmptyMarker
import app.editor2.TimeLineHolder
import com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta
import com.fenriro.sdk.veui.R
import app.editor4.TimelineHistoryHolder as b1_2
import app.ui3.getLayoutInflater
import seekbar.SeekBarListener
import app.editor4.TimeLineEntryPosition

import java.util.Stack

/**
 * Editor timeline widget implementation
 */
class TimeLineEditorView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0) {

    /**
     * Keyed by view id; only views that were found are stored, so a missing id is searched again
     * on every call.
     */
    private val viewCache: MutableMap<Int, View?> = LinkedHashMap()

    /**
     * Seek bar pixels per unit of duration. It stays 0 until duration is applied after layout, and
     * it is 0 for a zero duration.
     */
    @JvmField var pixelsPerUnit = 0.0

    var actionCallback: EmptyMarker? = null

    val effectsHistoryHolder = b1_2<Stack<ArrayList<TimeLineEntryPosition>>>(9)

    init {
        val editorListener = SeekBarListener(this, 4)
        context.getLayoutInflater().inflate(R.layout.bnb_timeline_easy, this)
        clipChildren = false
        val array = context.obtainStyledAttributes(attrs, R.styleable.TimeLineEditorView)
        val thumbSrc =
            array.getResourceId(R.styleable.TimeLineEditorView_thumbBackground, R.drawable.bnb_thumb)
        val thumbColor =
            array.getResourceId(R.styleable.TimeLineEditorView_thumbColor, android.R.color.white)
        val height = array.getDimensionPixelSize(
            R.styleable.TimeLineEditorView_trackHeight,
            context.resources.getDimensionPixelSize(R.dimen.bnb_editor_timeline_height)
        )
        // The thumbnail and effects tracks take their heights from separate attributes, both
        // falling back to the same editor timeline height.
        findCachedView<ThumbnailsView>(R.id.timelineThumbNailsView).run {
            val params = layoutParams
            params.height = height
            layoutParams = params
        }
        findCachedView<TimelineEffectsView>(R.id.timelineEffectsView).alpha =
            array.getFloat(R.styleable.TimeLineEditorView_trackEntryAlpha, 1f)
        val effectsHeight = array.getDimensionPixelSize(
            R.styleable.TimeLineEditorView_trackEntryHeight,
            context.resources.getDimensionPixelSize(R.dimen.bnb_editor_timeline_height)
        )
        findCachedView<TimelineEffectsView>(R.id.timelineEffectsView).run {
            val params = layoutParams
            params.height = effectsHeight
            layoutParams = params
        }
        // Both tracks get the same radius; ThumbnailsView builds its clip from it only when it is
        // first sized, which happens after this constructor.
        val radius = array.getDimension(R.styleable.TimeLineEditorView_cornerRadius, 0f)
        findCachedView<ThumbnailsView>(R.id.timelineThumbNailsView).cornerRadius = radius
        findCachedView<TimelineEffectsView>(R.id.timelineEffectsView).cornerRadius = radius
        val cursorHeight = array.getDimensionPixelSize(
            R.styleable.TimeLineEditorView_cursorHeight,
            context.resources.getDimensionPixelSize(R.dimen.bnb_editor_timeline_cursor_height)
        )
        val cursorWidth = array.getDimensionPixelSize(
            R.styleable.TimeLineEditorView_cursorWidth,
            context.resources.getDimensionPixelSize(R.dimen.bnb_editor_timeline_cursor_width)
        )
        val progress = findCachedView<AppCompatSeekBar>(R.id.timeline_progress)
        val thumb = ContextCompat.getDrawable(context, thumbSrc) as GradientDrawable
        thumb.setSize(cursorHeight, cursorWidth)
        thumb.setColor(ColorStateList.valueOf(ContextCompat.getColor(context, thumbColor)))
        progress.thumb = thumb
        progress.setOnSeekBarChangeListener(editorListener)
        // All three children get the same left and right inset of half the cursor height and keep
        // their top and bottom padding.
        listOf(
            progress,
            findCachedView<ThumbnailsView>(R.id.timelineThumbNailsView),
            findCachedView<TimelineEffectsView>(R.id.timelineEffectsView)
        ).forEach {
            val padding = cursorHeight / 2
            it.setPadding(padding, it.paddingTop, padding, it.paddingBottom)
        }
        array.recycle()
        // Set in init so it is in place before the child's first onSizeChanged, which reads it to
        // reach the editor and request thumbnails.
        findCachedView<ThumbnailsView>(R.id.timelineThumbNailsView).actionCallback = TimeLineHolder(this)
    }

    fun <T : View> findCachedView(id: Int): T {
        val idInt = Integer.valueOf(id)
        var view = viewCache[idInt]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[idInt] = view
            }
        }
        // The cast is unchecked, so a wrong T throws ClassCastException where the caller uses the
        // result, not here.
        @Suppress("UNCHECKED_CAST")
        return view as T
    }

    var progressPosition: Int = 0
        set(newPosition) {
            field = newPosition
            // Example: a 1000 px seek bar and duration 20000 give pixelsPerUnit 0.05, so position
            // 9100 moves the seek bar to 455.
            val widthTime = newPosition * pixelsPerUnit
            findCachedView<AppCompatSeekBar>(R.id.timeline_progress).progress =
                widthTime.toInt()
        }

    /**
     * Sets the duration of the timeline
     */
    var duration = 0
        set(newDuration) {
            // The new value, the seek bar max and pixelsPerUnit are all applied only after layout;
            // until then the getter still returns the previous duration.
            doOnLayout {
                findCachedView<AppCompatSeekBar>(R.id.timeline_progress).max = measuredWidth
                field = newDuration
                pixelsPerUnit =
                    if (newDuration == 0) 0.0 else measuredWidth / field.toDouble()
            }
        }

    fun setThumbsMeta(meta: ResultVideoThumbsMeta) {
        findCachedView<ThumbnailsView>(R.id.timelineThumbNailsView)
            .setThumbsMeta(meta)
    }

    fun setThumbs(thumbs: List<Bitmap>) {
        findCachedView<ThumbnailsView>(R.id.timelineThumbNailsView).thumbs = thumbs
    }

    /**
     * The getter casts the holder's stored value back to the stack type; the setter also refreshes
     * the effects track's list from the holder.
     */
    @Suppress("UNCHECKED_CAST")
    var effectsHistory: Stack<ArrayList<TimeLineEntryPosition>>
        get() = effectsHistoryHolder.R as Stack<ArrayList<TimeLineEntryPosition>>
        set(history) {
            effectsHistoryHolder.R = history
            findCachedView<TimelineEffectsView>(R.id.timelineEffectsView)
                .effectsList = effectsHistoryHolder.y()
        }

    fun setTimelineClickable(isClickable: Boolean) {
        // Only the seek bar is switched; the thumbnail and effects tracks are left as they are.
        findCachedView<AppCompatSeekBar>(R.id.timeline_progress).isEnabled = isClickable
    }

}
