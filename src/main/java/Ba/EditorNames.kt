package Ba

import app.editor.StateSingleton
import com.fenriro.sdk.veui.domain.SerializableTimedEffectParams

// The editor screen's classes under the first commit's names, as DispatchTask kind 12 (the editor's back press) reads them.

/** The editor screen. */
typealias l_2 = app.editor.EditorFragment

/** The editor screen's one-shot actions (kind 1 leaves for the auto-cut screen or pops the editor, kind 2 hands the back on). */
typealias c_2 = app.editor.EditorActionLambda

/** The editor screen's value callbacks (kind 0: the leave's answer, true to keep the draft, resets the editor). */
typealias e_2 = app.editor.EditorViewCallback

/** The editor's save/load states that the back press waits out: `c` saving, `g` loading (EditorStateCollector's). */
object x_2 {
    @JvmField val c: StateSingleton = StateSingleton.variantC
    @JvmField val g: StateSingleton = StateSingleton.variantG
}

/** A dialog action that does nothing (the sheets' other button). */
object k_2 {
    @JvmField val x: () -> Unit = {}
}

/** The keys the saved and the current timed effects are sorted by before they are compared: start, length, effect class. */
object o0_2 {
    @JvmField val X: (Any?) -> Comparable<*>? = { (it as SerializableTimedEffectParams).startOnTimelineMs }
}

object p0_2 {
    @JvmField val X: (Any?) -> Comparable<*>? = { (it as SerializableTimedEffectParams).effectDurationMs }
}

object q0_2 {
    @JvmField val X: (Any?) -> Comparable<*>? = { (it as SerializableTimedEffectParams).drawableClassName }
}
