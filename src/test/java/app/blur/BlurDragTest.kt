/*
 * Checks a one-finger drag on the board view. A 200×100 blur view sits at the origin of a
 * 1000×1000 board and is driven by a down, two moves and an up, all at y 50. The callbacks the
 * board makes are recorded in order. The recorded names and the last coordinates passed to
 * updateEffect are then compared with expected values.
 */
package app.blur

import android.os.ParcelUuid
import android.os.SystemClock
import android.util.Size
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.editor2.BoardActionCallback
import app.editor2.BoardActionDispatcher
import app.effects5.BaseObjectEffect
import app.effects5.BlurEffect
import app.gl.ScreenViewport
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams
import com.fenriro.sdk.veui.domain.effects.BlurShapeTwo
import com.fenriro.sdk.veui.ui.widget.BoardView
import java.util.UUID
import launch.ProgramTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

/**
 * J9's blur region moved on the board: a one-finger drag over a blur item moves it, takes its effect off while it
 * moves, and at the finger's lift hands the effect editor the item's new place relative to the video's viewport.
 */
@RunWith(ProgramTestRunner::class)
class BlurDragTest {

    @Test
    fun aDraggedBlurIsPutBackAtItsNewPlace() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), android.R.style.Theme_Material)
        val board = BoardView(context).apply { screenViewport = ScreenViewport(1000, 1000) }
        val calls = mutableListOf<String>()
        var placed: ObjectEffectCoordinatesParams? = null
        board.onActionCallback = object : BoardActionCallback {
            override val size = Size(1000, 1000)
            override fun setEffect(effect: BaseObjectEffect?) { calls += "select" }
            override fun updateEffect(effect: BaseObjectEffect?, coordinates: ObjectEffectCoordinatesParams) {
                calls += "update"; placed = coordinates
            }
            override fun previewEffect(effect: BaseObjectEffect?, coordinates: ObjectEffectCoordinatesParams) {
                // Repeated previews during one drag collapse into a single "preview" entry, so the
                // list records phases rather than the number of moves.
                if (calls.lastOrNull() != "preview") calls += "preview"
            }
            override fun removeEffect(effect: BaseObjectEffect?) { calls += "remove" }
        }
        val blur = BlurEffectView(context, MoveAction.INSTANCE, FrameLayout.LayoutParams(200, 100))
        blur.tag = BlurEffect(
            ParcelUuid(UUID.randomUUID()), 0L, 3_000L, 0, ObjectEffectCoordinatesParams(), 0L, true, "Blur 1", 1,
            BlurShapeTwo, null, 200
        )
        blur.actionCallback = BoardActionDispatcher(board, blur)
        board.addView(blur)
        // Measuring and laying out at exactly 1000 px gives the child real bounds, which
        // hit-testing the touches needs.
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        board.measure(exactly, exactly)
        board.layout(0, 0, 1000, 1000)

        val down = SystemClock.uptimeMillis()
        // Every event shares the one down time and y = 50, inside the 100-px-high blur; only x and
        // the event time change.
        fun touch(action: Int, x: Float, at: Long) =
            board.dispatchTouchEvent(MotionEvent.obtain(down, down + at, action, x, 50f, 0))
        touch(MotionEvent.ACTION_DOWN, 50f, 0)
        touch(MotionEvent.ACTION_MOVE, 100f, 200)
        touch(MotionEvent.ACTION_MOVE, 150f, 400)
        touch(MotionEvent.ACTION_UP, 150f, 600)

        // The finger moves from x 50 to x 150, so the blur's left edge goes from 0 to 100.
        assertEquals(100f, blur.x)
        assertEquals(listOf("preview", "remove", "preview", "update"), calls)
        // The expected numbers agree with fractions of the 1000-px viewport: 0.2 = (100 +
        // 200/2)/1000, 0.05 = (100/2)/1000, 0.2 = 200/1000 and 0.1 = 100/1000.
        assertEquals(ObjectEffectCoordinatesParams(0.2f, 0.05f, 0.2f, 0.1f, 1f, 0f), placed)
        assertFalse(board.isTransforming)
    }
}
