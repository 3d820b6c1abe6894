package O

import androidx.compose.runtime.Composer

/** A text whose string is resolved in the composition (MultiCaseLambda case 7). */
fun interface w0_2 {
    fun resolvedString(composer: Composer, changed: Int): String
}

/** A receiver of a packed offset (`e`), as MultiCaseLambda case 8 hands it one. */
fun interface y0_2 {
    fun e(offset: Long)
}
