package K0

/** compose-ui's AbstractComposeView (`a` its Content) under the first commit's name. */
typealias a_2 = androidx.compose.ui.platform.AbstractComposeView

/**
 * AndroidComposeView as MultiCaseLambda case 14 reads it: its layer snapshot observer (`a` observeReads of a
 * target with the commit callback around the block). The library's observer is internal.
 */
abstract class x_2 {
    abstract val snapshotObserver: SnapshotReads
}

fun interface SnapshotReads {
    fun a(target: Any, onChanged: (Any?) -> Unit, block: () -> Any?)
}
