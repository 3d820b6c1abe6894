/*
 * Draws a horizontal strip of video thumbnails and lets the user drag a handle across it to pick a
 * position. Bitmaps arrive through the thumbs setter, and setThumbsMeta records how much of each
 * range's last thumb to show; onDraw lays the thumbs left to right, pulling later ones left by the
 * trimmed amounts. onSizeChanged derives column and handle geometry from the new size. When
 * actionCallback leads to a view model with export data, it also cancels the earlier thumbnail
 * collector and requests enough frames to fill the width. onTouchEvent moves the handle, turns its
 * offset into milliseconds, seeks the view model's player and notifies progressCallback.
 */
package com.fenriro.sdk.veui.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View

import androidx.core.graphics.withSave
import androidx.core.graphics.withTranslation

import callback.CoverHandler
import com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta
import com.fenriro.sdk.ve.thumbs.ThumbCollectorHandler
import com.fenriro.sdk.ve.thumbs.ThumbCollectorThread
import com.fenriro.sdk.ve.thumbs.ThumbVideoRequestParams
import com.fenriro.sdk.ve.thumbs.ThumbsConfig
import com.fenriro.sdk.ve.thumbs.FilterViewHolder as ThumbsRequest
import com.fenriro.sdk.veui.R
import app.cover.CoverFragmentHolder
import coroutines.MathUtils
import kotlin.ranges.LongRange as TimeRange2
import app.effects.controller.PlaybackListener

import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Implementation of Thumbnails picker
 */
class ThumbnailPickerView(context: Context, attrs: AttributeSet) :
    View(context, attrs, 0) {

    /**
     * Read only by onTouchEvent to turn a handle offset into time; while it is null, touches still
     * move the handle but report no position.
     */
    private var thumbsMeta: ResultVideoThumbsMeta? = null

    var thumbs = emptyList<Bitmap>()
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Maps a thumb index to the fraction of that thumb to show; an index with no entry draws a
     * whole column (1.0).
     */
    private val thumbScales = SparseArray<Double>()
    private val thumbHeight: Int
    private var scrollOffset = 0f
    /**
     * These layout values are set in onSizeChanged and stay 0 until the first layout; with
     * columnWidth 0 every thumb has r equal to 0 and is culled in onDraw.
     */
    private var columnWidth = 0
    private var maxScrollOffset = 0f
    private var viewWidth = 0f
    private var thumbTop = 0
    private var thumbHalfWidth = 0f

    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val dstRect = Rect()
    private val srcRect = Rect()
    private val handle: Drawable
    private val clipPath = Path()
    private val cornerRadius: Float

    // placeholder while thumb isn't ready
    private val placeholder = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    /**
     * Used only to reach the cover screen's view model through a cast to CoverFragmentHolder; when
     * it is null, onSizeChanged requests no thumbs and touches seek no player.
     */
    var actionCallback: CoverHandler? = null

    /** The picked position's listener (the cover screen's; written from ExtendedCoverFragment's calls). */
    interface ActionCallback {
        fun onProgressChanged(progress: Float, progressMs: Long)
        fun onFling(isFling: Boolean)
    }

    /**
     * Separate from actionCallback; on each handled touch it gets the progress fraction and
     * milliseconds, but only once thumbsMeta is set.
     */
    private var progressCallback: ActionCallback? = null

    fun setActionCallback(callback: ActionCallback) {
        progressCallback = callback
    }

    /** The chosen cover images (the cover screen's CoverData.coverWebpList); kept, drawn nowhere. */
    var imageList: List<Any?> = emptyList()
        private set

    fun setImageList(images: List<Any?>) {
        imageList = images
        invalidate()
    }

    init {
        // Each attribute has a fallback: the library height dimension and picker handle drawable,
        // and a corner radius of 0 for square corners.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ThumbnailPickerView)
        thumbHeight = array.getDimensionPixelSize(
            R.styleable.ThumbnailPickerView_thumbHeight,
            context.resources.getDimensionPixelSize(R.dimen.bnb_tpv_height)
        )
        handle = array.getDrawable(R.styleable.ThumbnailPickerView_handle)
            ?: resources.getDrawable(R.drawable.bnb_picker_handle, context.theme)
        cornerRadius = array.getDimension(R.styleable.ThumbnailPickerView_cornerRadius, 0f)
        array.recycle()
    }

    fun setThumbsMeta(meta: ResultVideoThumbsMeta) {
        thumbsMeta = meta
        thumbScales.clear()
        var count = 0
        // The running count turns per-range thumb counts into the global index of each range's
        // last thumb, so ranges of 3 and 5 thumbs give keys 2 and 7.
        for (rangeMeta in meta.videoRangesThumbsMeta as List<com.fenriro.sdk.ve.thumbs.SingleVideoRangeThumbsMeta>) {
            count += rangeMeta.thumbsCount
            // last index with remainder part of last thumb
            thumbScales.put(count - 1, rangeMeta.lastThumbRemainderPart)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val srcRect = srcRect
        val dstRect = dstRect
        // The clip is rebuilt on every frame because its width follows thumbs.size: 12 thumbs at
        // columnWidth 90 clip to 1080 px, with rounded corners of cornerRadius.
        clipPath.reset()
        clipPath.addRoundRect(
            0f,
            thumbTop.toFloat(),
            (thumbs.size * columnWidth).toFloat(),
            (thumbTop + thumbHeight).toFloat(),
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
        canvas.withSave {
            canvas.clipPath(clipPath)
            var scale = 0
            var skip = 0
            for (item in thumbs) {
                val index = scale++
                val thumb = item ?: placeholder
                // skip holds the pixels trimmed from all earlier range-final thumbs, so each later
                // thumb is pulled left by that sum.
                val l = index * columnWidth - skip
                val percent = thumbScales[index] ?: 1.0
                // Example: columnWidth 90 and a remainder of 0.4 add round(90*0.6) = 54. The next
                // thumb then starts 54 px early and covers the unused part of this one, which is
                // still drawn at full width.
                skip += (columnWidth * (1 - percent)).roundToInt()
                val r = l + columnWidth
                // skip has already been updated above, so culling an off-screen thumb does not
                // shift the thumbs after it.
                if (r <= 0 || l >= viewWidth) {
                    continue
                }
                dstRect[l, thumbTop, r] = thumbTop + thumbHeight
                val height = thumb.height.toDouble()
                val width = thumb.width.toDouble()
                val dstHeight = dstRect.height().toDouble()
                val dstWidth = dstRect.width().toDouble()
                // These feed a centered crop: yOffset trims the source's left and right and
                // xOffset its top and bottom, as the srcRect order shows. For a 160x90 thumb in a
                // 45x80 cell, yOffset's argument is (142.2-45)/142.2*160/2 ≈ 54.7. That leaves a
                // 50.6 px wide source, which matches 45:80 against the 90 px height; xOffset's
                // argument here is about -97.
                val scaledWidth = height * dstWidth / width
                val scaledHeight = width * dstHeight / height
                val xOffset = MathUtils.cropOffset(((scaledWidth - dstHeight) / scaledWidth * height) / 2)
                val yOffset = MathUtils.cropOffset(((scaledHeight - dstWidth) / scaledHeight * width) / 2)
                srcRect[yOffset.toInt(), xOffset.toInt(), (width - yOffset).toInt()] =
                    (height - xOffset).toInt()
                canvas.drawBitmap(thumb, srcRect, dstRect, paint)
            }
        }
        // The handle is hidden while disabled. It is drawn outside the clip, offset by
        // scrollOffset.
        if (isEnabled) {
            canvas.withTranslation(scrollOffset) {
                handle.draw(this)
            }
        }
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // columns keep the 16:9 proportion of the view height
        columnWidth = (h / 1.7777778f).roundToInt().coerceAtLeast(1)
        // An intrinsic width of -1 means the drawable has none, so the handle takes one column's
        // width; its height always fills the view.
        handle.setBounds(
            0, 0, if (handle.intrinsicWidth == -1) columnWidth
            else handle.intrinsicWidth, height
        )
        // Keeps the whole handle inside the view: w = 1000 with a 90 px handle allows offsets up
        // to 910.
        maxScrollOffset = w - handle.bounds.width().toFloat()
        viewWidth = w.toFloat()
        thumbTop = (h - thumbHeight) / 2
        thumbHalfWidth = handle.bounds.width() / 2f
        // Rounds up so a partial last column still gets a frame: w = 1000 at 90 px gives 11 full
        // columns plus one, 12 frames.
        var frameCount = w / columnWidth
        if (columnWidth * frameCount < w) {
            frameCount++
        }
        // All geometry is stored before this point, so returning early here skips only the
        // thumbnail request.
        val coverHandler = actionCallback ?: return
        val viewModel = (coverHandler as CoverFragmentHolder).fragment.viewModel
        val coverData = viewModel.exportParamsHolder.controller ?: return
        // The earlier collector's queued messages are dropped and its worker stopped before a new
        // collector takes its place in viewModel.thumbsHandler.
        viewModel.thumbsHandler?.let { previous ->
            previous.removeCallbacksAndMessages(null)
            (previous.getWorker() as ThumbCollectorThread?)?.stopCollection()
        }
        val config = ThumbsConfig(0, 0, frameCount.toDouble(), Long.MAX_VALUE, true)
        // Builds one request entry per video range, carrying its media id, source, play window and
        // rotation.
        val videoParams = coverData.videoRanges.data.map { range ->
            ThumbVideoRequestParams(
                range.mediaId,
                range.sourceUri,
                TimeRange2(range.playFromMs, range.playToMs),
                range.rotation
            )
        }
        val request = ThumbsRequest(config, videoParams)
        val handler = viewModel.thumbCollectorsCache.collectorFor(
            "CoverImageViewModel",
            viewModel.thumbsListener,
            null
        )
        viewModel.thumbsHandler = handler
        handler.requestThumbs(request)
        // By this point viewModel.thumbsHandler holds the collector just created, so the restart
        // applies to the new one.
        viewModel.thumbsHandler?.let { ThumbCollectorHandler.restartCollection(it) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While disabled, the event is still consumed so it does not pass to views behind, but the
        // handle stays where it is.
        if (!isEnabled) {
            return true
        }
        // Centers the handle on the finger, then clamps it to at most the last thumb's left edge,
        // at least 0 and at most maxScrollOffset. With no thumbs the first bound is -columnWidth,
        // and the second lifts it to 0. Example: x = 500 with no padding and a 90 px handle gives
        // 455.
        scrollOffset = (event.x - paddingLeft - thumbHalfWidth)
            .coerceAtMost(((thumbs.size - 1) * columnWidth).toFloat())
            .coerceAtLeast(0f)
            .coerceAtMost(maxScrollOffset)
        val meta = thumbsMeta
        // Example: offset 455 of 1000 px over 20,000,000 µs gives 9,100,000 µs, which is 9100 ms;
        // the result is truncated to whole Int milliseconds.
        if (meta != null) {
            // microseconds to milliseconds
            val newPosition =
                (((scrollOffset / viewWidth).toDouble() * meta.totalDurationMicroSec).roundToLong() / 1000).toInt()
            val coverHandler = actionCallback
            if (coverHandler != null) {
                val viewModel = (coverHandler as CoverFragmentHolder).fragment.viewModel
                // The view model stores the position even when it has no player to seek.
                viewModel.playbackPosition = newPosition.toLong()
                (viewModel.player as PlaybackListener?)?.seekTo(newPosition)
            }
            progressCallback?.onProgressChanged(scrollOffset / viewWidth, newPosition.toLong())
        }
        invalidate()
        // Returning true for every action, down, move and up alike, keeps the whole gesture coming
        // to this view.
        return true
    }
}
