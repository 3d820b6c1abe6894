package g5

/**
 * foundation's `items(list)` pieces as the first commit's lists fill a LazyListScope (app.lambda.DispatchLambda kinds
 * 20 and the co-hosts' default): d_2.x the default content type (none), e_2 the per-index content type of a list
 * (the function applied to the list's item at that index; the kinds 0 and 4 alike), b_2 the row data of kind 20's
 * rows (nowhere else; nothing makes kind 20).
 */
object d_2 {
    @JvmField
    val x: (Any?) -> Any? = { null }
}

class e_2(private val type: (Any?) -> Any?, private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = type(items[index])
}

open class b_2
