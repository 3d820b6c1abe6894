@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package W

import X.u_2
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue

/**
 * ModalBottomSheet's anchors block (MultiCaseLambda case 9), as material3 builds it: Hidden at the full height,
 * PartiallyExpanded at half of it when the sheet is taller than that half and the state does not skip it, Expanded
 * at the full height less the sheet's height when the sheet has one. [sheetSize] packs the sheet's width (high) and height (low).
 */
@OptIn(ExperimentalMaterial3Api::class)
class J0_2(private val fullHeight: Int, private val sheetSize: Long, private val state: L1_2) : (u_2) -> Unit {
    override fun invoke(scope: u_2) {
        val full = fullHeight.toFloat()
        val height = sheetSize.toInt()
        scope.a[SheetValue.Hidden] = full
        if (height > full / 2 && !state.skipPartiallyExpanded) {
            scope.a[SheetValue.PartiallyExpanded] = full / 2f
        }
        if (height != 0) {
            scope.a[SheetValue.Expanded] = maxOf(0f, full - height)
        }
    }
}
