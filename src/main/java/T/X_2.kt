package T

/**
 * A text field's selection manager as UiLambda kind 5 reads it (foundation's TextFieldSelectionManager,
 * internal): the magnifier's centre for a magnifier of the given size (packed IntSize), as a packed Offset.
 */
abstract class X_2 {
    abstract fun magnifierCenter(magnifierSize: Long): Long
}

/** The magnifier's size callback by kind (`T.c0_2`): 1 keeps the reported size in the state, as an IntSize in px. */
class c0_2(private val density: androidx.compose.ui.unit.Density, private val state: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) :
    (Any?) -> Any? {
    override fun invoke(size: Any?): Any? {
        val packed = (size as Number).toLong()
        with(density) {
            val width = androidx.compose.ui.unit.Dp(Float.fromBits((packed shr 32).toInt())).roundToPx()
            val height = androidx.compose.ui.unit.Dp(Float.fromBits(packed.toInt())).roundToPx()
            state.value = d1.j_2((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))
        }
        return Unit
    }
}
