package app.drafts2

import android.util.Log
import app.effects7.Draft
import kotlin.jvm.internal.Lambda
import app.trimmer.TrimmerSession
import app.autocut2.AutoCutViewModel
import com.fenriro.sdk.veui.domain.SerializableAutoCutEffectsParams
import app.editor4.SerializableColorParams

/**
 * Minimal form of the first commit's DispatchLambda (pending/, same path: its other kinds read the editor's, auto-cut's,
 * live's and kotlin-reflect's classes under invented names): kinds 2 (the session's effects handed back as they are: RestoreEditorStateJob's write), 3 (the auto-cut's effects: its done's write), 4 (the drafts screen's cancelled removal) and 6
 * (a trimmer session cancelled), copied as they stand; the other kinds throw.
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
        6 -> { invokeUnit(); Unit }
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
