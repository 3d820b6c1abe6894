package appearance

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import launch.ProgramTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * J10's appearance pager (the quiz and question stickers' colors, as InteractionOnVideoFragment sets it on its
 * pager): seven appearances at three a page make three pages, the last with one; a tap on a swatch selects its
 * appearance and hands it on, and a tap on the last page selects by the whole list's index.
 */
@RunWith(ProgramTestRunner::class)
class AppearancePagesTest {

    @Test
    fun pagesHoldTheirShareAndATapSelectsItsAppearance() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val params = (0 until 7).map {
            InteractionOnVideoAppearanceParams(Gradient(android.R.color.black, android.R.color.white), it, it, it)
        }
        val adapter = AppearancePagerAdapter(3, params)
        val chosen = mutableListOf<Any?>()
        adapter.onChange = { it: Any? -> chosen += it }
        assertEquals(3, adapter.count)
        val pager = ViewPager(activity).apply { this.adapter = adapter; offscreenPageLimit = 2 }
        activity.setContentView(pager)
        fun layout() {
            shadowOf(Looper.getMainLooper()).idle()
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 1080, 300)
        }
        layout()
        fun swatches(): List<View> = (0 until pager.childCount).flatMap { page ->
            val row = (pager.getChildAt(page) as ViewGroup).getChildAt(0) as ViewGroup
            (0 until row.childCount).map { row.getChildAt(it) }
        }
        assertEquals(7, swatches().size)

        swatches().first { it.tag === params[1] }.performClick()
        assertEquals(1, adapter.selectedIndex)
        layout()
        swatches().first { it.tag === params[6] }.performClick()
        assertEquals(6, adapter.selectedIndex)
        assertEquals(2, chosen.size)
        assertSame(params[6], chosen[1])
        layout()
        assertEquals(7, swatches().size)
    }
}
