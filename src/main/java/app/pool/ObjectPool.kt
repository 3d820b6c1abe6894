/*
 * Keeps up to maxSize reusable objects in a fixed array used as a stack, for the androidx
 * Pools.Pool contract. release pushes into slot count and acquire pops the slot below it, so the
 * last object released is the first handed out. mode changes only release: mode 0 stores without
 * checking, while any other value rejects an instance already held.
 */
package app.pool

import androidx.core.util.Pools

open class ObjectPool(
    maxSize: Int,
    val mode: Int
) : Pools.Pool<Any> {

    val items: Array<Any?>
    var count: Int = 0

    init {
        when (mode) {
            1 -> {
                // A maxSize of 0 or less throws IllegalArgumentException, so the array always has
                // at least one slot.
                require(maxSize > 0) { "The max pool size must be > 0" }
                items = arrayOfNulls(maxSize)
            }
            else -> {
                require(maxSize > 0) { "The max pool size must be > 0" }
                items = arrayOfNulls(maxSize)
            }
        }
    }

    override fun acquire(): Any? {
        return when (mode) {
            0 -> {
                if (count > 0) {
                    count--
                    val result = items[count]
                    // Clearing the popped slot stops the pool from keeping a reference to an
                    // object it has handed out.
                    items[count] = null
                    result
                } else {
                    null
                }
            }
            else -> {
                if (count > 0) {
                    count--
                    val result = items[count]
                    items[count] = null
                    result
                } else {
                    null
                }
            }
        }
    }

    override fun release(instance: Any): Boolean {
        return when (mode) {
            0 -> {
                // This mode does not check for duplicates
                if (count < items.size) {
                    items[count] = instance
                    count++
                    true
                } else {
                    false
                }
            }
            else -> {
                // Check if already in pool
                var containsInstance = false
                // Compares by identity over the filled slots only, so an equal but distinct object
                // is accepted, while a match makes check throw IllegalStateException.
                for (i in 0 until count) {
                    if (items[i] === instance) {
                        containsInstance = true
                        break
                    }
                }
                check(!containsInstance) { "Already in the pool!" }
                
                if (count < items.size) {
                    items[count] = instance
                    count++
                    true
                } else {
                    false
                }
            }
        }
    }
}
