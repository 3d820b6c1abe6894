@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package W0

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceResult

/**
 * Invented names of Compose ui-text's font resolution as the first commit's merged lambda
 * (app.navigation.DispatchLambda kind 0, AndroidParagraphIntrinsics' resolveTypeface) calls them.
 */
typealias s_2 = FontFamily
typealias z_2 = FontStyle
typealias A_2 = FontSynthesis
typealias t_2 = FontFamily.Resolver

/** The style's and the synthesis' int values (R8's field a of the value classes). */
val FontStyle.a: Int get() = value
val FontSynthesis.a: Int get() = value

/** TypefaceResult: the resolved typeface, which may still change while a font loads. */
open class U(@JvmField val state: State<Any>) {
    open val value: Any get() = state.value

    /** Whether the result may be cached (an async result may not). */
    open fun b(): Boolean = false
}

/** TypefaceResult.Immutable: a result that no later load changes (cacheable unless made otherwise). */
class T_2(state: State<Any>) : U(state) {
    private var cacheable = true

    constructor(value: Any?, cacheable: Boolean) : this(androidx.compose.runtime.mutableStateOf(value as Any)) {
        this.cacheable = cacheable
    }

    override fun b(): Boolean = cacheable
}

/** resolve(family, weight, style, synthesis), the result marked immutable when the library's is. */
fun FontFamily.Resolver.b(family: FontFamily?, weight: FontWeight?, style: Int, synthesis: Int): U {
    val result = resolve(family, weight ?: FontWeight.Normal, FontStyle(style), FontSynthesis(synthesis))
    return if (result is TypefaceResult.Immutable) T_2(result) else U(result)
}
