/*
 * Builds a ZaltaRexTimerView in the app theme and feeds it remaining times in milliseconds. It
 * reads tvBattleTimer's text, its size in pixels and its typeface style after each value.
 */
package com.ellatro.customviews.component

import android.graphics.Typeface
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.widget.TextView
import com.app.ellatro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import launch.ProgramTestRunner
import org.robolectric.RuntimeEnvironment

/** The battle timer's rule: minutes and seconds in plain 12sp, and the last ten seconds as a bold 18sp count. */
@RunWith(ProgramTestRunner::class)
class ZaltaRexTimerViewTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Ellatro)

    /**
     * textSize is in pixels, so expected sp sizes are converted with the same display metrics.
     */
    private fun sp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.resources.displayMetrics)

    @Test
    fun lastTenSecondsCountDownInBold() {
        val timer = ZaltaRexTimerView(context, null)
        val text = timer.findViewById<TextView>(R.id.tvBattleTimer)

        // 125000 ms is 125 s, or 2 min 5 s, shown as "02:05".
        timer.setRemainingTime(125_000L)
        assertEquals("02:05", text.text.toString())
        assertEquals(sp(12f), text.textSize, 0.01f)
        // A null typeface counts as normal style.
        assertEquals(Typeface.NORMAL, text.typeface?.style ?: Typeface.NORMAL)

        // 10999 ms shows "10": the seconds are cut down to whole seconds, not rounded up.
        timer.setRemainingTime(10_999L)
        assertEquals("10", text.text.toString())
        assertEquals(sp(18f), text.textSize, 0.01f)
        assertEquals(Typeface.BOLD, text.typeface.style)

        // At exactly 11 s the display goes back to mm:ss, so the bold count covers only 10 whole
        // seconds and below.
        timer.setRemainingTime(11_000L)
        assertEquals("00:11", text.text.toString())
    }
}
