package h0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Invented name for the Compose runtime's ComposableLambdaImpl, made as (key, block, tracked); a and e
 * (and c) are its invoke with one and two arguments before the composer, i its update (the block it runs from now on).
 */
open class a_2 private constructor(private val impl: ComposableLambda) : ComposableLambda by impl {
    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, block))

    fun a(p1: Any?, composer: Composer, changed: Int): Any? = invoke(p1, composer, changed)

    fun c(p1: Any?, composer: Composer, changed: Int): Any? = invoke(p1, composer, changed)

    fun e(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? = invoke(p1, p2, composer, changed)
}
