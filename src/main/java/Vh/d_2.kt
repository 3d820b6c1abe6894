package Vh

import kotlinx.coroutines.sync.Mutex

/**
 * Invented name for kotlinx.coroutines' Mutex (its MutexImpl): c is lock(owner), e unlock(owner); made by e_2.a().
 */
class d_2 : Mutex by Mutex() {
    suspend fun c(owner: Any?) = lock(owner)

    fun e(owner: Any?) = unlock(owner)
}

/** Invented name for kotlinx.coroutines' MutexKt: a is Mutex(). */
object e_2 {
    @JvmStatic
    fun a(): d_2 = d_2()
}
