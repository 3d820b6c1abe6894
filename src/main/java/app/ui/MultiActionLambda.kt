package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import app.display.ProfileAction
import app.ui.compose.NavigationActions
import java.io.Serializable
import kotlin.jvm.internal.Lambda

/**
 * Minimal form of the first commit's MultiActionLambda (the full file is in pending/: its kinds 0 and 1 place a
 * layout's children and register a bottom sheet's accessibility actions through Compose internals under names not
 * settled). Here its other kinds, the settings rows' click by the row's title, copied as they stand; kinds 0 and 1
 * throw. The first-commit file replaces this one when it compiles.
 */
class MultiActionLambda(
    val receiver: Any?,
    val first: Any?,
    val second: Any?,
    val third: Serializable?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (kind) {
            0, 1 -> throw IllegalStateException("MultiActionLambda kind $kind is in the pending first-commit file")
            else -> when ((arg as Number).toInt()) {
                // For kinds other than 0 and 1, arg must be a Number. Values not listed here do
                // nothing.
                2132017183 -> (receiver as NavigationActions).backAction.invoke()
                // This only ever sets true. Nothing in this class resets it.
                2132017848 -> { (fifth as MutableState<Boolean>).value = true }
                2132018078 -> (first as Function1<ProfileAction, Unit>).invoke(ProfileAction.NOTIFICATION)
                // These two branches share the UriHandler in second and differ only in which field
                // holds the URI.
                2132018266 -> (second as UriHandler).openUri(third as String)
                2132018138 -> (second as UriHandler).openUri(fourth as String)
                2132018137 -> (receiver as NavigationActions).resetAction.invoke()
                2132017691 -> (receiver as NavigationActions).closeAction.invoke()
            }
        }
    }
}
