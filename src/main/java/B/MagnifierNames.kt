package B

import androidx.compose.ui.Modifier

/** The magnifier's centre by kind (`B.X_2`): 7 asks the selection manager for it at the magnifier's current size. */
class X_2(private val manager: T.X_2, private val kind: Int, private val size: androidx.compose.runtime.MutableState<Any?>) : () -> Any? {
    override fun invoke(): Any? = r0.c_2(manager.magnifierCenter((size.value as d1.j_2).a))
}

/**
 * A magnifier over the text by kind (`B.n0_2`, 3 the text field's): foundation's magnifier element (internal
 * outside the platform's magnifier), here the modifier that carries its centre and size callbacks.
 */
class n0_2(@JvmField val center: () -> Any?, private val kind: Int, @JvmField val onSizeChanged: (Any?) -> Any?) : Modifier.Element
