package K

/**
 * A lazy layout's item content as B.r_2 kind 2 makes it (foundation's, internal): the content, its callback and a size
 * in px.
 */
class y_2(@JvmField val content: kotlin.jvm.functions.Function4<*, *, *, *, *>, @JvmField val callback: Function1<*, *>, @JvmField val px: Int)
