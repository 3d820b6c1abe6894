/*
 * Draws an audio waveform as rounded bars over a SeekBar whose own track and thumb are
 * transparent, and colours each bar by playback progress. Setting audioFile reads the whole file
 * on ioDispatcher, decodes it in computeBars as packed 5-bit heights, and invalidates on
 * mainDispatcher. Both dispatchers must be assigned before a file is set on a laid-out view.
 * computeBars and onDraw share totalBarsRect and lock on the view instance, so drawing never sees
 * a half-built list. onLayout stores the size and reassigns audioFile, which starts a load that
 * was waiting for layout.
 */
package com.app.ellatro.features.custom.views

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.app.ellatro.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.tasks.AudioWaveFormSeekbarBase
import java.io.File
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt

class AudioWaveFormSeekbar(context: Context, attributeSet: AttributeSet?) :
    AudioWaveFormSeekbarBase(context, attributeSet) {

    private var viewHeight = 0
    private var viewWidth = 0
    private var waveformWidth = 0
    private var verticalOffset = 0
    private val unplayedPaint = Paint()
    private val playedPaint = Paint()
    private var progressPosition = 0f

    /**
     * Both are set in pixels in init: barWidth is the step between bar starts and barGap is the
     * drawn width of each bar, 12 and 5 at density 2.
     */
    private val barWidth: Int
    private val barGap: Int
    private var lastProgress = -1f

    private val cornerRadius: Float = 20f

    private val totalBarsRect by lazy {
        mutableListOf<Pair<Int, RectF>>()
    }

    var audioFile: File? = null
        set(value) {
            // Reloading is skipped only when the same path already has bars; a new path or an
            // empty list reloads, and later layouts with a new size keep the existing bars.
            if (value != null && value.absolutePath == field?.absolutePath && totalBarsRect.isNotEmpty()) return
            field = value
            // Before layout the width is zero, so the load waits for onLayout. The view's
            // lifecycle scope is used when there is one; a null file gives an empty array, which
            // clears the bars.
            if (viewWidth > 0) {
                (findViewTreeLifecycleOwner()?.lifecycleScope ?: CoroutineScope(ioDispatcher))
                    .launch(ioDispatcher) {
                        val bytes = value?.readBytes() ?: ByteArray(0)
                        computeBars(this@AudioWaveFormSeekbar, bytes)
                        withContext(mainDispatcher) { invalidate() }
                    }
            }
        }
    lateinit var mainDispatcher: CoroutineDispatcher

    /** The bars built so far (app.tasks.AudioWaveformLoader redraws only when there are some). */
    fun getBarsRectOf(): List<Pair<Int, RectF>> = totalBarsRect
    lateinit var ioDispatcher: CoroutineDispatcher

    /** The right edge, in px, of the window that the trimmer keeps (the wave's visible width). */
    var cutEndTime = 0

    /** Shows the waveform of the sound file that the trimmer cuts. */
    fun cut(file: File) {
        audioFile = file
    }

    /** Told where the scroll over the wave stopped, in thousandths of the wave's width. */
    interface OnWaveSeekBarListener {
        fun onScrollFinish(position: Int)
    }

    fun computeBars(seekbar: AudioWaveFormSeekbar, bs: ByteArray) {
        synchronized(seekbar) {
            seekbar.totalBarsRect.clear()

            // This is how many bars fit across the view, using integer division: 400 px / 12 px
            // gives 33. Zero leaves the list empty.
            val barsInOneSec = (seekbar.viewWidth / seekbar.barWidth).toFloat()
            if (barsInOneSec <= .1f)
                return

            // Each sample is 5 bits, so n bytes hold n*8/5 samples; 10 bytes give 16 samples, and
            // with 25 bars the step per bar is 0.64.
            val singleBarSampleRate = (bs.size * 8 / 5) / barsInOneSec
            var skipPercentage = 0f
            var skipStart = 0
            var barsProcessed = 0
            repeat(bs.size * 8 / 5) { index ->
                if (index == skipStart) {
                    // Only samples at index skipStart are drawn. The loop adds the step until the
                    // integer part moves on, and ch counts how many bars this sample fills. With
                    // step 0.64, sample 0 goes 0.64 then 1.28, so ch is 2. With step 2.5, samples
                    // 0, 2, 5 and 7 each give one bar.
                    var ch = 0
                    val currentGap = skipStart
                    while (skipStart == currentGap) {
                        skipStart = ((skipPercentage + singleBarSampleRate).also { skipPercentage = it }).toInt()
                        ch++
                    }

                    // Bar heights are packed as consecutive 5-bit values
                    val start = 5 * index / 8
                    val bitshift = (5 * index) - (start * 8)
                    var b = bs[start].toInt()
                    b = b shr bitshift
                    // With n = min(8 - bitshift, 5) the mask is (1 shl n) - 1, e.g. 31 for n = 5.
                    b = b and ((1 shl min(8 - bitshift, 5)) - 1)

                    // A sample that runs past its byte (bitshift above 3) moves this byte's bits
                    // up and fills the rest from the next byte's low bits. For index 1, three bits
                    // come from byte 0 and two from byte 1, giving 0..31.
                    if (5 - (8 - bitshift) > 0)
                        b = (b shl (5 - (8 - bitshift))).toByte().toInt() or (bs[start + 1].toInt() and
                            ((1 shl (5 - (8 - bitshift))) - 1))

                    // Larger values give taller, vertically centred bars: with height 100 and
                    // offset 15, value 31 spans 19 to 81 and value 0 spans 35 to 65.
                    var chBarHeight = (seekbar.viewHeight - b) / 2 - seekbar.verticalOffset
                    repeat(ch) {
                        val start = barsProcessed * seekbar.barWidth
                        val stop = start + seekbar.barGap
                        val startY = if (chBarHeight < 0) 0 else chBarHeight
                        val stopY = seekbar.viewHeight - startY

                        val rect = RectF(start.toFloat(), startY.toFloat(), stop.toFloat(), stopY.toFloat())

                        seekbar.totalBarsRect.add(Pair(start, rect))
                        barsProcessed++
                    }
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        val totalBarsRect = totalBarsRect.takeIf { it.isNotEmpty() && viewWidth != 0 }
        if (totalBarsRect != null) {
            // Locale.ENGLISH keeps a dot as the decimal point so toFloat can parse the text;
            // rounding to two places moves the split only in 1% steps.
            val newProgress = String.format(Locale.ENGLISH, "%.2f", (progress.toFloat() / max)).toFloat()

            if (lastProgress != newProgress) {
                progressPosition = ceil((waveformWidth * newProgress).toDouble()).toFloat()
                if (progressPosition < 0) {
                    progressPosition = 0f
                } else if (progressPosition > waveformWidth) {
                    progressPosition = waveformWidth.toFloat()
                }

                lastProgress = newProgress
            }
            runCatching {
                synchronized(this@AudioWaveFormSeekbar) {
                    // Bars whose left x lies before progressPosition use unplayedPaint, and the
                    // others use playedPaint.
                    totalBarsRect.forEach { bar ->
                        canvas.drawRoundRect(
                            bar.second,
                            cornerRadius,
                            cornerRadius,
                            if ((bar.first < progressPosition) || (bar.first + barGap < progressPosition)) unplayedPaint else playedPaint
                        )
                    }
                }
            }
        }

        super.onDraw(canvas)
    }



    init {
        val density = Resources.getSystem().displayMetrics.density
        barWidth = Math.round(6f * density)
        barGap = Math.round(2.5f * density)
        unplayedPaint.strokeWidth = 1f
        unplayedPaint.isAntiAlias = true
        playedPaint.strokeWidth = 1f
        playedPaint.isAntiAlias = true
        // A transparent SRC_IN filter hides the progress track, and the transparent thumb set
        // below hides the thumb, so only the bars show.
        progressDrawable?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.TRANSPARENT, BlendModeCompat.SRC_IN)

        if (attributeSet != null) {
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AudioWaveFormSeekbar)
            playedPaint.color = typedArray.getColor(0, ContextCompat.getColor(context, R.color.colorPrimary))
            unplayedPaint.color = typedArray.getColor(1, ContextCompat.getColor(context, R.color.colorOnSurface))
            typedArray.recycle()
        } else {
            playedPaint.color = ContextCompat.getColor(context, R.color.colorPrimary)
            unplayedPaint.color = ContextCompat.getColor(context, R.color.colorOnSurface)
        }

        thumb = ResourcesCompat.getDrawable(resources, android.R.color.transparent, null)

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        viewWidth = measuredWidth
        waveformWidth = viewWidth
        viewHeight = measuredHeight
        // The vertical margin is 15% of the height, for example 15 px for a 100 px view;
        // reassigning audioFile reruns its setter now that the width is known.
        verticalOffset = (viewHeight * .15f).roundToInt()
        audioFile = audioFile
    }
}
