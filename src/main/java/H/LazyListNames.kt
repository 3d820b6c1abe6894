package H

/*
 * foundation's lazy list internals as the first commit's B.r_2 kind 1 reads them (rememberLazyListItemProviderLambda;
 * the library's are internal): the list's interval content (`j_2`, the LazyListScope that its content fills: H/LazyScopeName.kt), its state (the scroll position's nearest range), the item
 * scope and the item provider they make.
 */

/** LazyListState: [d] its scroll position, whose [H_2.Position.e] is the nearest range of items. */
abstract class H_2 {
    abstract val d: Position

    abstract class Position {
        abstract val e: androidx.compose.runtime.State<IntRange>
    }
}

/** LazyItemScopeImpl. */
open class d_2

/** LazyListItemProviderImpl: the state, the content, the item scope and the key-index map of the nearest range. */
class n_2(@JvmField val state: H_2, @JvmField val intervalContent: j_2, @JvmField val itemScope: d_2, @JvmField val keyIndexMap: J.Z_2)
