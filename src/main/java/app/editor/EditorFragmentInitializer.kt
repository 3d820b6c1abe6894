package app.editor

import androidx.fragment.app.Fragment
import app.editor4.EditorArgs
import org.koin.core.parameter.parametersOf

/**
 * Written from its callers (EditorFragment's lazies): the editor screen's values read once. Kind 0 is the screen's
 * arguments ("EXTRA_EDITOR_ARGS", as SessionLaunchCoroutine opens it), 6 their drafts flag (the overlay's listeners
 * read it as draftsEnabled), 7 their video ranges, 3 the Koin parameters of the screen's image loader (the host, as
 * ServiceDefinition 21 reads its first parameter).
 */
class EditorFragmentInitializer(@JvmField val fragment: Fragment, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 3) return parametersOf(fragment)
        @Suppress("DEPRECATION")
        val args = fragment.requireArguments().getParcelable<EditorArgs>("EXTRA_EDITOR_ARGS")
            ?: throw IllegalArgumentException("'EXTRA_EDITOR_ARGS' must be set")
        return when (kind) {
            0 -> args
            6 -> args.saveDrafts
            7 -> args.videoRanges
            else -> throw IllegalArgumentException("EditorFragmentInitializer kind $kind")
        }
    }
}
