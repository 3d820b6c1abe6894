/*
 * Draws the editor timeline's thumbnail strip as a row of fixed-size cells clipped to a rounded
 * rectangle, with each video range's last thumb partly hidden by pulling later thumbs left. The
 * thumbs setter and setThumbsMeta both wait for layout before storing their data and redrawing.
 * onSizeChanged sets the cell size from the height. When actionCallback leads through
 * TimeLineHolder and EditorTimeLineCallback to an EditorEventHandler, it also cancels the editor
 * view model's previous thumbnail collector and requests enough frames to cover the width. It then
 * rebuilds the clip path that onDraw applies before drawing.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View

import androidx.core.view.doOnLayout

import callback.EditorTimeLineCallback
import app.editor2.TimeLineCallback
import app.editor2.TimeLineHolder
import com.fenriro.sdk.core.AspectRatio
import com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta
import com.fenriro.sdk.ve.thumbs.ThumbCollectorHandler
import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread
import com.fenriro.sdk.ve.thumbs.ThumbVideoRequestParams
import com.fenriro.sdk.ve.thumbs.ThumbsConfig
import com.fenriro.sdk.ve.thumbs.FilterViewHolder as ThumbsRequest
import app.editor.EditorEventHandler
import coroutines.MathUtils
import kotlin.ranges.LongRange as TimeRange2

import kotlin.math.roundToInt

class ThumbnailsView(context: Context, attrs: AttributeSet) : View(context, attrs, 0) {

    /**
     * Both stay 1 until onSizeChanged sets the cell size from the view height.
     */
    private var cellWidth = 1
    private var cellHeight = 1

    private val srcRect = Rect()
    private val dstRect = Rect()

    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    /**
     * Maps a thumb index to the shown fraction of that thumb; an index with no entry draws a whole
     * cell.
     */
    private val thumbScales = SparseArray<Double>()

    /**
     * Only the clip path built in onSizeChanged reads this, so a new radius shows after the next
     * size change, not on this invalidate.
     */
    var cornerRadius = 0f
        set(value) {
            field = value
            invalidate()
        }

    var thumbs = emptyList<Bitmap>()
        set(value) {
            // doOnLayout stores the list right away if the view is laid out with no layout
            // pending; otherwise it waits for the next layout. Until then the getter returns the
            // previous list.
            doOnLayout {
                field = value
                invalidate()
            }
        }

    // placeholder while thumb isn't ready
    private val placeholder = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    private val clipPath = Path()

    var actionCallback: TimeLineCallback? = null

    override fun onDraw(canvas: Canvas) {
        // Before the first onSizeChanged the path is empty, so the clip hides everything.
        canvas.clipPath(clipPath)
        var scale = 0
        var skip = 0
        for (item in thumbs) {
            val index = scale++
            val thumb = item ?: placeholder
            // skip sums the pixels cut from earlier range-final thumbs. It is updated before the
            // off-screen test, so culled thumbs still shift the ones after them.
            val l = index * cellWidth - skip
            val percent = thumbScales[index] ?: 1.0
            // Example: cellWidth 80 and a remainder of 0.3 add 80 - round(24) = 56. The next thumb
            // then starts 56 px early, over the unused part of this one.
            skip += cellWidth - (cellWidth * percent).roundToInt()
            val r = l + cellWidth
            // This width is the view's own; the local width and height declared below shadow it
            // only from that point on.
            if (r <= 0 || l >= width) {
                continue
            }
            dstRect.set(l, 0, r, cellHeight)
            val height = thumb.height.toDouble()
            val width = thumb.width.toDouble()
            val dstHeight = cellHeight.toDouble()
            val dstWidth = cellWidth.toDouble()

            // yOffset trims the source's sides and xOffset its top and bottom, and the argument is
            // negative on the axis that needs no trim. Example: a 160x90 thumb in an 80x64 cell
            // gives xOffset's argument (45-64)/45*90/2 ≈ -19 and yOffset's (113.8-80)/113.8*160/2
            // ≈ 23.8. That leaves about 112 by 90 px, close to 80:64.
            val scaledWidth = height * dstWidth / width
            val scaledHeight = width * dstHeight / height

            val xOffset = MathUtils.cropOffset(((scaledWidth - dstHeight) / scaledWidth * height) / 2)
            val yOffset = MathUtils.cropOffset(((scaledHeight - dstWidth) / scaledHeight * width) / 2)

            srcRect.set(
                yOffset.toInt(),
                xOffset.toInt(),
                (width - yOffset).toInt(),
                (height - xOffset).toInt()
            )
            canvas.drawBitmap(thumb, srcRect, dstRect, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        cellHeight = h
        // 1.25 is used when any link in the callback chain is missing; when the chain resolves,
        // the ratio comes from AspectRatio(1.25).aspect.
        var ratio = 1.25f
        val aspectHolder = actionCallback as TimeLineHolder?
        if (aspectHolder != null) {
            val editorCallback = aspectHolder.timeLineView.actionCallback as EditorTimeLineCallback?
            if (editorCallback != null) {
                val eventHandler = editorCallback.owner.callback as EditorEventHandler?
                if (eventHandler != null) {
                    ratio = AspectRatio(1.25).aspect.toFloat()
                }
            }
        }
        // Example: a 64 px tall view at ratio 1.25 gets 80 px cells.
        cellWidth = (cellHeight * ratio).roundToInt()
        val cellWidth = cellWidth
        val timeLineHolder = actionCallback as TimeLineHolder?
        if (timeLineHolder != null) {
            val cellHeight = cellHeight
            // The frame count is kept fractional: a 1000 px view with 80 px cells asks for 12.5
            // frames.
            val framesCount = w.toDouble() / cellWidth
            val editorCallback = timeLineHolder.timeLineView.actionCallback as EditorTimeLineCallback?
            if (editorCallback != null) {
                val eventHandler = editorCallback.owner.callback as EditorEventHandler?
                if (eventHandler != null) {
                    val fragment = eventHandler.editor
                    val viewModel = fragment.viewModel
                    val videoRanges = fragment.videoRanges.data as List<app.effects.frame.VideoRecordRange>
                    // The previous collector's queued messages are dropped and its worker stopped
                    // before the new collector is stored in viewModel.thumbHandler.
                    viewModel.thumbHandler?.let { previous ->
                        previous.removeCallbacksAndMessages(null)
                        (previous.getWorker() as ThumbCollectorThread?)?.stopCollection()
                    }
                    val config = ThumbsConfig(
                        cellWidth,
                        cellHeight,
                        framesCount,
                        10000L,
                        true
                    )
                    val videoParams = videoRanges.map { range ->
                        ThumbVideoRequestParams(
                            range.mediaId,
                            range.sourceUri,
                            TimeRange2(range.playFromMs, range.playToMs),
                            range.rotation
                        )
                    }
                    val request = ThumbsRequest(config, videoParams)
                    val handler = viewModel.thumbCollectorsCache.collectorFor(
                        "EditorViewModel",
                        viewModel.thumbHandlerRegistry,
                        null
                    )
                    viewModel.thumbHandler = handler
                    handler.requestThumbs(request)
                    viewModel.thumbHandler?.let { ThumbCollectorHandler.restartCollection(it) }
                }
            }
        }
        // This runs on every size change, even when no thumbs were requested. width and height
        // already hold the new size here, so the clip covers w by h.
        clipPath.reset()
        clipPath.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
    }

    fun setThumbsMeta(meta: ResultVideoThumbsMeta) {
        doOnLayout {
            // Clearing first drops keys from an earlier meta; ranges of 4 and 6 thumbs then store
            // their remainders at indexes 3 and 9.
            thumbScales.clear()
            var count = 0
            for (rangeMeta in meta.videoRangesThumbsMeta as List<com.fenriro.sdk.ve.thumbs.SingleVideoRangeThumbsMeta>) {
                count += rangeMeta.thumbsCount
                // last index with remainder part of last thumb
                thumbScales.put(count - 1, rangeMeta.lastThumbRemainderPart)
            }
            invalidate()
        }
    }

    /** The thumbs' last-part scales by index (timeline2.LayoutUpdateListener mode 4's W). */
    companion object {
        /**
         * Hands out the live map rather than a copy, so changes made by the caller show on the
         * next draw.
         */
        @JvmStatic fun W(view: ThumbnailsView): SparseArray<Double> = view.thumbScales
    }
}
