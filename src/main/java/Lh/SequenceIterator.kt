/*
 * Yields values from one of two sources. In mode 0 it calls the source's no-argument function for
 * the first value, then calls its one-argument function on each previous value, and ends at the
 * first null. In mode 1 it skips an inner iterator up to a start count and stops at an end count.
 * hasNext and next both run any pending step first.
 */
package Lh

// Iterator shared by two sequence kinds: x == 0 walks a generator, any other x walks a bounded slice.
class SequenceIterator : Iterator<Any?> {
    val x: Int
    val S: j_2
    var y: Int = 0
    var R: Any? = null

    constructor(generator: i_2) {
        x = 0
        S = generator
        // In mode 0, y is -2 before the first value, -1 after a value is taken, 0 at the end and 1
        // when a value is ready.
        y = -2
    }

    constructor(window: r_2) {
        x = 1
        S = window
        R = window.a.iterator()
    }

    fun a() {
        val generator = S as i_2
        R = if (y == -2) {
            (generator.b as () -> Any?).invoke()
        } else {
            (generator.c as (Any) -> Any?).invoke(R!!)
        }
        y = if (R == null) 0 else 1
    }

    fun b() {
        val window = S as r_2
        val iter = R as Iterator<*>
        while (y < window.b && iter.hasNext()) {
            iter.next()
            y += 1
        }
    }

    override fun hasNext(): Boolean {
        return when (x) {
            0 -> {
                if (y < 0) a()
                y == 1
            }
            else -> {
                b()
                val window = S as r_2
                y < window.c && (R as Iterator<*>).hasNext()
            }
        }
    }

    override fun next(): Any? = when (x) {
        0 -> {
            if (y < 0) a()
            if (y == 0) throw NoSuchElementException()
            val result = R!!
            y = -1
            result
        }
        else -> {
            b()
            if (y >= (S as r_2).c) throw NoSuchElementException()
            y += 1
            (R as Iterator<*>).next()
        }
    }
}
