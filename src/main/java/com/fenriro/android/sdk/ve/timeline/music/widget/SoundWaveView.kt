package com.fenriro.android.sdk.ve.timeline.music.widget

import kotlinx.coroutines.CoroutineScope
import Nh.G_2
import kotlinx.coroutines.Job as n0_2
import Wd.b_2
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.View
import app.haptics.AudioSampleData as SoundWaveData
import app.common.ViewActionRunnable
import com.fenriro.android.sdk.ve.timeline.R.styleable as Styleable
import app.timeline2.WaveBlocksCoroutine
import com.fenriro.android.sdk.ve.timeline.R
import eg.c_2
import kotlin.coroutines.CoroutineContext as j_2
import kotlinx.coroutines.cancel
import androidx.core.content.res.ResourcesCompat
import kotlin.math.min

/**
 * Draws the amplitudes as bars along the bottom, with an optional one-line description above them.
 * The block computations run in this view's coroutine scope.
 */
class SoundWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs, 0), CoroutineScope {

    var startTime: Long = 0
    var endTime: Long = 0
    var duration: Long = 0
    var renderJob: SoundWaveData? = null
    private val coroutineScope: n0_2 = kotlinx.coroutines.Job()
    var amplitudes: List<Float> = emptyList()
    /**
     * A gap in pixels, taken off each block's drawn width.
     */
    private val blockSpacing: Int = 2
    private var typeface: Typeface? = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
    private val textBounds = Rect()
    private var descriptionText: String = ""
    /**
     * Setters remove this task before posting it, so quick changes in a row leave at most one
     * pending run.
     */
    val redrawTask = ViewActionRunnable(this, 4)

    companion object {
        const val DEFAULT_MODE = 0

        @JvmStatic
        fun recalculateBlocks(view: SoundWaveView) {
            // Does nothing until renderJob is set. Dynamic example: (400 - 16 - 16) / 4 gives 92
            // blocks. Static example: endTime 5000 / blockDurationMs 100 gives 50.
            view.renderJob?.also { audioSamples ->
                val blocksInWidth = if (view.displayMode == DEFAULT_MODE) {
                    (view.measuredWidth - view.paddingStart - view.paddingEnd) / view.blockWidth
                } else {
                    view.endTime / view.blockDurationMs
                }

                // Cancel the blocks computation that is still running
                for (child in view.coroutineScope.children) {
                    child.cancel(null)
                }
                b_2.P0(
                    view, null, null,
                    WaveBlocksCoroutine(view, audioSamples, blocksInWidth, null), 3
                )
            }
        }
    }

    /**
     * Controls the way in which sound wave sampling property is being defined.
     * Dynamic mode (0) makes blocks' size fixed and block's amount depends on view's width.
     * Static mode (1) makes block's amount depend on the block duration.
     */
    private var displayMode: Int = 0

    /**
     * Sampling block duration used in static mode (1).
     */
    private var blockDurationMs: Float = 0f

    /**
     * Width of sampling block in pixels.
     */
    var blockWidth: Float = 0f
        private set

    private var blockColor: Int = 0
    private val blockPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val descriptionTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private var descriptionTextColor: Int = 0
    private var descriptionTextSize: Int = 0
    private var descriptionTextVisibility: Int = 0
    private val selectedOverlay: Drawable
    private val textTopMargin: Float
    private val textStartX: Float
    private val textSpacing: Float

    init {
        val typedArray = context.obtainStyledAttributes(attrs, Styleable.SoundWaveView)

        // The attribute indices follow the order in Styleable.SoundWaveView.
        displayMode = typedArray.getInteger(10, DEFAULT_MODE)
        blockDurationMs = typedArray.getFloat(1, 0.1F)
        blockWidth = typedArray.getDimensionPixelSize(
            2,
            context.resources.getDimensionPixelSize(R.dimen.video_editor_sound_wave_default_wave_width)
        ).toFloat()
        blockColor = typedArray.getColor(
            0,
            androidx.core.content.ContextCompat.getColor(context, R.color.onImageUniversal)
        )
        descriptionTextColor = typedArray.getColor(
            5,
            androidx.core.content.ContextCompat.getColor(context, R.color.elemElevated)
        )
        descriptionTextSize = typedArray.getDimensionPixelSize(
            7,
            context.resources.getDimensionPixelSize(R.dimen.video_editor_sound_wave_default_text_size)
        )
        descriptionTextVisibility =
            typedArray.getInt(8, VISIBLE)

        // -1 means no font attribute. Only a positive id is loaded; a missing font leaves the
        // typeface null, which means the paint's default.
        val fontRes = typedArray.getResourceId(6, -1)
        if (fontRes > 0) {
            try {
                typeface = ResourcesCompat.getFont(context, fontRes)
            } catch (exception: Resources.NotFoundException) {
                Log.w("Context", "Cannot get font resource", exception)
                typeface = null
            }
        }
        textTopMargin = typedArray.getDimension(9, 0f)
        textStartX = typedArray.getDimension(4, 0f)
        textSpacing = typedArray.getDimension(3, 0f)

        typedArray.recycle()

        blockPaint.color = blockColor
        blockPaint.style = Paint.Style.FILL

        descriptionTextPaint.textSize = descriptionTextSize.toFloat()
        descriptionTextPaint.style = Paint.Style.FILL
        descriptionTextPaint.color = descriptionTextColor
        descriptionTextPaint.typeface = typeface
        descriptionTextPaint.textAlign = Paint.Align.LEFT

        selectedOverlay = resources
            .getDrawable(R.drawable.bnb_shape_rectangular_line, context.theme)
    }

    override val coroutineContext: j_2
        get() = coroutineScope

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        coroutineScope.children.forEach { it.cancel(null) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (descriptionTextVisibility == View.VISIBLE) {
            descriptionTextPaint.getTextBounds(
                descriptionText,
                0,
                descriptionText.length,
                textBounds
            )
            // Keeps only the characters that fit in 80% of the width. The rest is cut off with no
            // ellipsis.
            val charsAmount = descriptionTextPaint.breakText(
                descriptionText,
                true,
                width * 0.8f,
                null
            )
            val displayText = descriptionText.substring(0, charsAmount)
            // The baseline sits at text height plus the top margin, so the glyph tops start near
            // the margin.
            canvas.drawText(
                displayText,
                textStartX,
                textBounds.height() + textTopMargin,
                descriptionTextPaint
            )
        }

        if (amplitudes.isNotEmpty()) {
            // Space for the text is kept only when the measured text has height; empty text
            // reserves nothing.
            val textPadding = if (textBounds.height() == 0) 0F else textBounds.height() + textTopMargin + textSpacing
            val heightForAmplitudes = height - paddingBottom - paddingTop - textPadding
            val bottom = height - paddingBottom.toFloat()
            // Block heights are scaled relative to the mean amplitude
            val amplitudeMeanAvg = amplitudes.average().toFloat()

            amplitudes.forEachIndexed { index, amplitude ->
                val amp = amplitude.toFloat()
                val start = index * blockWidth + paddingStart
                canvas.drawRect(
                    start,
                    bottom - min((amp / amplitudeMeanAvg * heightForAmplitudes), heightForAmplitudes),
                    blockWidth - blockSpacing + start,
                    bottom,
                    blockPaint
                )
            }

            // Covers the whole view, and only when there are amplitudes to draw.
            if (isSelected) {
                selectedOverlay.run {
                    setBounds(0, 0, width, height)
                    draw(canvas)
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // In every mode the padding is added on top of the width computed here.
        val wtvMeasuredWidth = when (displayMode) {
            DEFAULT_MODE -> {
                View.MeasureSpec.getSize(widthMeasureSpec)
            }
            1 -> {
                // Static width is endTime * blockWidth / blockDurationMs. Example: 5000 * 4 / 100
                // gives 200 px before padding.
                G_2.M0(endTime * blockWidth / blockDurationMs)
            }
            else -> {
                View.MeasureSpec.getSize(widthMeasureSpec)
            }
        }
        // The height is always the spec size, whatever the mode.
        val wtvMeasuredHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(wtvMeasuredWidth + paddingStart + paddingEnd, wtvMeasuredHeight)
    }

    /**
     * Sets color for sampling blocks.
     *
     * @param color color value.
     */
    fun setBlockColor(color: Int) {
        blockColor = color
        blockPaint.color = color
        invalidate()
    }

    /**
     * Sets color for the wave_view as resource id.
     *
     * @param colorRes color resource.
     */
    fun setBlockColorRes(colorRes: Int) {
        blockColor = androidx.core.content.ContextCompat.getColor(context, colorRes)
        blockPaint.color = blockColor
        invalidate()
    }

    /**
     * Sets sampling block duration used in static mode (1).
     *
     * @param durationMs block duration.
     */
    fun setBlockDurationMs(durationMs: Float) {
        blockDurationMs = durationMs
        removeCallbacks(redrawTask)
        post(redrawTask)
    }

    /**
     * Controls width of sampling block.
     *
     * @param widthRes dimension resource for block's width.
     */
    fun setBlockWidthRes(widthRes: Int) {
        // Takes a fractional pixel size, unlike the whole pixel value read in init.
        blockWidth = context.resources.getDimension(widthRes)
        removeCallbacks(redrawTask)
        post(redrawTask)
    }

    /**
     * Sets the description text.
     *
     * @param description text to show.
     */
    fun setDescriptionText(description: String) {
        descriptionText = description
        invalidate()
    }

    /**
     * Sets text color for the description.
     *
     * @param colorRes color resource.
     */
    fun setDescriptionTextColor(colorRes: Int) {
        descriptionTextColor = androidx.core.content.ContextCompat.getColor(context, colorRes)
        descriptionTextPaint.color = descriptionTextColor
        invalidate()
    }

    /**
     * Sets font for the description text.
     *
     * @param fontRes font resource that will be used for font.
     */
    fun setDescriptionTextFont(fontRes: Int) {
        typeface = try {
            ResourcesCompat.getFont(context, fontRes)
        } catch (exception: Resources.NotFoundException) {
            Log.w("Context", "Cannot get font resource", exception)
            null
        }

        descriptionTextPaint.typeface = typeface
        invalidate()
    }

    /**
     * Sets text size for the description.
     *
     * @param dimenRes dimension resource that will be used for text size.
     */
    fun setDescriptionTextSize(dimenRes: Int) {
        descriptionTextSize = context.resources.getDimensionPixelSize(dimenRes)
        descriptionTextPaint.textSize = descriptionTextSize.toFloat()
        invalidate()
    }

    /**
     * Sets visibility of the description text.
     *
     * @param visibility one of the View visibility values.
     */
    fun setDescriptionTextVisibility(visibility: Int) {
        // onDraw compares only against VISIBLE, so INVISIBLE and GONE both hide the text.
        descriptionTextVisibility = visibility
        invalidate()
    }

    /**
     * Controls the way in which sound wave sampling property is being defined.
     *
     * @param displayMode Dynamic mode (0) makes blocks' size fixed and block's amount depends on view's width.
     * Static mode (1) makes block's amount depend on the block duration.
     */
    fun setDisplayMode(displayMode: Int) {
        this.displayMode = displayMode
        removeCallbacks(redrawTask)
        post(redrawTask)
    }
}
