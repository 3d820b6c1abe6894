package app.lambda

import androidx.lifecycle.lifecycleScope
import app.creator.ui.VideoPostStateHandler
import auth.result.ApiResult
import com.app.ellatro.features.creator.presentation.fragments.VideoPostFragment
import com.ellatro.core.data.audio.model.AudioStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.app.ellatro.features.audio.presentation.fragments.AudioTrimmerFragment
import kotlin.jvm.internal.Ref

/**
 * Minimal form of the first commit's DispatchLambda (the full file is in pending/: its other kinds reach screens and
 * classes of other parts that don't compile yet). Here kind 26, the number screen's save (the fragment's
 * onTextSubmitted, then back; 23-25 the bio, name and email screens' the same way), kind 21, the post screen's upload-state observer, and kind 19, the sound trimmer's cut handed on
 * to TrimmedUrlSaver, with
 * the first-commit lines of that branch; the first-commit file replaces this one when it compiles.
 */
// Several single-argument callbacks sharing one class; [id] selects the behaviour.
class DispatchLambda(
    val target: Any?,
    val id: Int,
    val payload: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (id) {
            21 -> {
                val selection = p1 as ApiResult<*>
                val fragment = target as VideoPostFragment
                val scope = fragment.viewLifecycleOwner.lifecycleScope
                val audioStream = payload as AudioStream?
                @Suppress("UNCHECKED_CAST")
                scope.launch(Dispatchers.Main, block = VideoPostStateHandler(selection, fragment, audioStream, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }

            19, 23, 24, 25, 26 -> {
                onTextSubmitted(p1 as String)
                Unit
            }

            else -> throw IllegalStateException("kind $id is in the pending first-commit file")
        }
    }

    fun onTextSubmitted(text: String) {
        when (id) {
            19 -> {
                val fragment = target as AudioTrimmerFragment
                val scope = fragment.lifecycleScope
                @Suppress("UNCHECKED_CAST")
                scope.launch(Dispatchers.Main, block = app.audio.selection.TrimmedUrlSaver(payload as Ref.ObjectRef<*>, fragment, text, null) as suspend CoroutineScope.() -> Unit)
            }
            23, 24, 25 -> {
                // The bio, name and email screens' save (ScreenContentLambda cases 4, 5, 7), as the number screen's.
                when (val fragment = target) {
                    is com.app.ellatro.features.editprofile.presentation.fragment.EditBioFragment -> fragment.onTextSubmitted(text)
                    is com.app.ellatro.features.editprofile.presentation.fragment.EditNameFragment -> fragment.onTextSubmitted(text)
                    else -> (fragment as com.app.ellatro.features.editprofile.presentation.fragment.UpdateEmailFragment).onTextSubmitted(text)
                }
                (payload as androidx.navigation.NavController).popBackStack()
            }
            26 -> {
                // The number screen's save (MultiCaseLambda case 0): the fragment's update, then back.
                (target as com.app.ellatro.features.editprofile.presentation.fragment.UpdateNumberFragment).onTextSubmitted(text)
                (payload as androidx.navigation.NavController).popBackStack()
            }
        }
    }
}
