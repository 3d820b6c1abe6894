package K

/**
 * The pager's state as the first commit's lambdas read it (MultiCaseLambda case 5, UiLambda kind 17): [j] the
 * current page, [i] the page span for a scroll progress, [r] where that span goes (the library's members are
 * internal or differently shaped).
 */
abstract class M_2 {
    abstract fun j(): Int

    abstract fun i(progress: Int): Int

    abstract val r: IntSink

    fun interface IntSink {
        fun k(value: Int)
    }
}
