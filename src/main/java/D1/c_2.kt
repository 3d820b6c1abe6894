package D1

import androidx.core.util.Pools

/** Invented name for androidx.core's Pools.Pool: g acquire, d release (app.pool.ObjectPool implements it). */
interface c_2<T : Any> : Pools.Pool<T> {
    fun g(): T?

    fun d(instance: T): Boolean

    override fun acquire(): T? = g()

    override fun release(instance: T): Boolean = d(instance)
}
