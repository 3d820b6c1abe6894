package app.drafts2

import android.util.Log
import app.effects7.Draft
import kotlin.jvm.internal.Lambda
import app.trimmer.TrimmerSession
import app.autocut2.AutoCutViewModel
import com.fenriro.sdk.veui.domain.SerializableAutoCutEffectsParams
import app.editor4.SerializableColorParams
import app.loading.LoadingSheetFragment
import domain.LoadingType
import broadcast.BroadcastSession
import app.live.stage.BroadcastSessionListener

/**
 * Minimal form of the first commit's DispatchLambda (pending/, same path: its other kinds read the editor's, auto-cut's,
 * live's and kotlin-reflect's classes under invented names): kinds 2 (the session's effects handed back as they are: RestoreEditorStateJob's write), 3 (the auto-cut's effects: its done's write), 4 (the drafts screen's cancelled removal) and 6
 * (a trimmer session cancelled), 5 (the loading sheet's type), 12 (the live broadcast's session listener), 13 and 14
 * (iterators) and 20 (a map's content hash),
 * copied as they stand; the other kinds throw.
 */
class DispatchLambda(
    @JvmField val source: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

override fun invoke(): Any? {
    return when (this.kind) {
        2 -> createAutoCutState()
        3 -> createAutoCutState()
        4 -> { invokeUnit(); Unit }
        // Throws if the fragment has no arguments or the key is missing, since the cast is to a
        // non-null type.
        5 -> (this.source as LoadingSheetFragment).requireArguments().getSerializable("PARAM_LOADING_TYPE_KEY") as LoadingType
        6 -> { invokeUnit(); Unit }
        12 -> BroadcastSessionListener(this.source as BroadcastSession)
        13 -> (this.source as Array<Any?>).iterator()
        14 -> (this.source as Iterable<*>).iterator()
        20 -> {
            // Sum over entries of (127 * key hash) xor value hash, arrays hashed by content
            var result = 0
            for ((key, value) in this.source as Map<String, Any>) {
                // Arrays are hashed by content, so two maps holding equal array contents get equal
                // results.
                val valueHash = when (value) {
                    is BooleanArray -> value.contentHashCode()
                    is CharArray -> value.contentHashCode()
                    is ByteArray -> value.contentHashCode()
                    is ShortArray -> value.contentHashCode()
                    is IntArray -> value.contentHashCode()
                    is FloatArray -> value.contentHashCode()
                    is LongArray -> value.contentHashCode()
                    is DoubleArray -> value.contentHashCode()
                    is Array<*> -> value.contentHashCode()
                    else -> value.hashCode()
                }
                // Summing makes the result independent of map iteration order, and Int overflow
                // wraps silently. Example: key hash 1 with value hash 0 adds 127.
                result += valueHash xor (key.hashCode() * 127)
            }
            result
        }
        else -> throw IllegalStateException("DispatchLambda kind " + kind + " is in the first-commit file (pending/)")
    }
}

fun createAutoCutState(): app.editor3.SerializedEditorEffects {
    return when (this.kind) {
        // Kind 2 returns the stored effects unchanged; other kinds rebuild them from the view
        // model.
        2 -> this.source as app.editor3.SerializedEditorEffects
        else -> {
            val colorParams = SerializableColorParams("")
            val autoCutViewModel = this.source as AutoCutViewModel
            val items = eg.c_2.F0(autoCutViewModel.items)
            // A missing theme gives an empty effects list rather than failing.
            val effects = autoCutViewModel.theme?.effects ?: emptyList<Any?>()
            val autoCutEffectsParams = SerializableAutoCutEffectsParams(eg.c_2.I0(effects))
            app.editor3.SerializedEditorEffects(colorParams, 0f, 1f, items, emptyList<Any?>(), emptyList<Any?>(), autoCutEffectsParams)
        }
    }
}

/**
 * Kind 4 only logs; every other kind, including 6, sets isCancelled on a TrimmerSession.
 */
fun invokeUnit() {
    when (this.kind) {
        4 -> Log.d("DraftsFragment", "Cancel draft removal: " + (this.source as Draft))
        else -> (this.source as TrimmerSession).isCancelled = true
    }
}

}
