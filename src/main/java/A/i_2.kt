/*
 * Calls Compose's animateDpAsState by its mangled JVM name through reflection, then wraps the
 * returned animated state so callers read d1.e_2 values instead of Dp.
 */
package A

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/** animateDpAsState (`a`): the animated value, each read boxed as the first commit's Dp ([d1.e_2]). */
object i_2 {
    /**
     * A null spec throws at the !! before the reflective call is made.
     */
    @JvmStatic fun a(target: Float, spec: Any?, composer: Composer, changed: Int): State<d1.e_2> {
        @Suppress("UNCHECKED_CAST")
        val state = app.compose.MangledCalls.call(
            Class.forName("androidx.compose.animation.core.AnimateAsStateKt"), "animateDpAsState-AjpBEmI",
            arrayOf<Class<*>>(java.lang.Float.TYPE, androidx.compose.animation.core.AnimationSpec::class.java, String::class.java,
                Function1::class.java, Composer::class.java, Integer.TYPE, Integer.TYPE),
            target, spec!!, "DpAnimation", null, composer, 0, 12) as State<Dp>
        return object : State<d1.e_2> {
            // The conversion runs afresh on every read, so each read still goes through the
            // underlying animated state.
            override val value get() = d1.e_2(state.value.value)
        }
    }
}
