package app.audio.selection

import androidx.lifecycle.lifecycleScope
import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Minimal form of the first commit's EventHandler (the full file is in pending/: its other kinds reach screens of
 * other parts that don't compile yet). Here only kind 4, the post screen's thumbnail callback, with the first-commit
 * lines of that branch; the first-commit file replaces this one when it compiles.
 *
 * One-argument callback whose behaviour is selected by [kind]; [target] is the object the callback acts on.
 */
class EventHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    fun onTextChanged(
        text: String?,
    ) {
        when (kind) {
            4 -> {
                val fragment = target as VideoPostFragment
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.onCaptionChanged(text)
                }
            }
            else -> throw IllegalStateException("kind $kind is in the pending first-commit file")
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            4 -> onTextChanged(p1 as String?)
            else -> throw IllegalStateException("kind $kind is in the pending first-commit file")
        }
        return Unit
    }
}
