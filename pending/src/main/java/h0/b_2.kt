/*
 * Looks up a ComposableLambdaImpl in the composer's current slot, storing a new one when the slot
 * holds n_2.x and otherwise reusing the stored instance with its block replaced.
 */
@file:JvmName("b_2")

package h0

import Z.D0_2
import Z.E0_2
import Z.n_2
import Z.o_2
import Z.s_2
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlin.jvm.internal.Lambda

@JvmField
val a = Any()

// Shifts [bits] into the 3-bit slot for [slot]; slots wrap every 10.
fun a(bits: Int, slot: Int): Int = bits shl (slot % 10 * 3 + 1)

fun b(composer: o_2, key: Int, block: Lambda): ComposableLambdaImpl {
    val composerImpl = composer as s_2
    // b brackets the lookup with U and r(false), using the key rotated left by one and the shared
    // object a; c does the same lookup in whatever group is already open.
    composerImpl.U(Integer.rotateLeft(key, 1), a, null, 0)
    val slot = composerImpl.O()
    val lambda: ComposableLambdaImpl
    if (slot === n_2.x) {
        lambda = ComposableLambdaImpl(key, block, true)
        composerImpl.i0(lambda)
    } else {
        lambda = slot as ComposableLambdaImpl
        lambda.i(block)
    }
    composerImpl.r(false)
    return lambda
}

fun c(key: Int, block: Lambda, composer: o_2): ComposableLambdaImpl {
    val composerImpl = composer as s_2
    val slot = composerImpl.O()
    val lambda = if (slot === n_2.x) {
        ComposableLambdaImpl(key, block, true).also { composerImpl.i0(it) }
    } else {
        slot as ComposableLambdaImpl
    }
    lambda.i(block)
    return lambda
}

// A missing, invalid or matching scope counts as compatible.
fun d(scope: D0_2?, other: E0_2): Boolean =
    scope == null || (scope is E0_2 && (!scope.b() || scope == other || scope.c == other.c))
