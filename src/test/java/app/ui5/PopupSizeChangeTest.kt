/*
 * Adds a CancelClickListener popup to a plain FrameLayout and passes a 40 by 20 size through a
 * HandlerPostLambda built with the popup and 1. Afterwards the popup must still have that parent
 * and must hold the size as popupContentSize.
 */
package app.ui5

import android.widget.FrameLayout
import androidx.compose.ui.unit.IntSize
import launch.ProgramTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** A popup whose content changes size stays shown and keeps the new size. */
@RunWith(ProgramTestRunner::class)
class PopupSizeChangeTest {

    @Test
    fun sizeChangeKeepsThePopupShown() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val popup = CancelClickListener(context)
        parent.addView(popup)

        HandlerPostLambda(popup, 1).invoke(IntSize(40, 20))

        assertSame(parent, popup.parent)
        assertEquals(IntSize(40, 20), popup.popupContentSize)
    }
}
