package app.profile.ui

import Z.s_2

/*
 * The composer's members as the first commit's UiLambda calls them, without the composer (the decompiler dropped
 * the receiver): each acts on the composer that the line before took with `Z.s_2.of(composer)` on this thread.
 */

private val composer: s_2 get() = s_2.current()

/** startReplaceGroup */
fun Y(key: Int) = composer.Y(key)

/** startReplaceableGroup */
fun Z(key: Int) = composer.Z(key)

/** rememberedValue (Composer.Empty as `Z.n_2.x`) */
fun O(): Any? = composer.O()

/** inserting */
val O: Boolean get() = composer.D()

/** compoundKeyHash */
val P: Int get() = composer.P

/** skipping */
fun E(): Boolean = composer.E()

/** skipToGroupEnd */
fun T() = composer.T()
