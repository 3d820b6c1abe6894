package s0

/** A Size boxed ([a]: width and height as two packed floats). */
class t_2(@JvmField val a: Long)
