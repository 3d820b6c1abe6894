package app.chat.ui

import android.net.Uri
import android.view.MotionEvent
import app.editor2.EffectActionCallback
import app.editor2.EffectSelectionHandler
import com.fenriro.sdk.core.effects.Effect2
import com.fenriro.sdk.veui.ui.widget.ActionableEffectView
import host.HostActivity
import launch.ProgramTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Kind 3, an effect of the effects list: a release selects it; a gesture cancelled (a parent's scroll took it) does not. */
@RunWith(ProgramTestRunner::class)
class DispatchingTouchListenerTest {

    @Test
    fun onlyAReleaseSelectsTheEffect() {
        Robolectric.buildActivity(HostActivity::class.java).setup().use { controller ->
            val view = ActionableEffectView(controller.get(), Robolectric.buildAttributeSet().build())
            val effect = Effect2("Glow", 0, Uri.parse("file:///effects/glow"), null, null, null, null, false, 0)
            view.setEffect(effect)
            val selected = mutableListOf<Effect2>()
            view.callback = object : EffectActionCallback, EffectSelectionHandler {
                override fun onEffectSelected(effect: Effect2) { selected += effect }
            }
            val listener = DispatchingTouchListener(view, 3)
            fun touch(action: Int) = listener.onTouch(view, MotionEvent.obtain(0L, 0L, action, 10f, 10f, 0))

            touch(MotionEvent.ACTION_DOWN)
            touch(MotionEvent.ACTION_CANCEL)
            assertEquals(emptyList<Effect2>(), selected)
            touch(MotionEvent.ACTION_DOWN)
            touch(MotionEvent.ACTION_UP)
            assertEquals(listOf(effect), selected)
        }
    }
}
