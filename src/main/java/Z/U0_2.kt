package Z

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/**
 * Invented name for the Compose runtime's SkippableUpdater (a value class, which Java can't make): `a` gives it boxed,
 * as a layout's modifier materializer takes it.
 */
object U0_2 {
    @JvmStatic
    fun a(composer: Composer): Any = SkippableUpdater<Any>(composer)

    /** The boxed updater's composer (UiLambda kind 7); the library keeps the field internal, so it is read by name. */
    @JvmStatic
    fun composerOf(updater: Any?): Composer =
        updater!!.javaClass.getDeclaredField("composer").also { it.isAccessible = true }.get(updater) as Composer
}
