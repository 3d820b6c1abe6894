package app.captions3

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.calrolia.observeNonNull
import app.effects5.TimelineEffect
import kotlinx.coroutines.CoroutineScope
import android.os.ParcelUuid

/*
 * Missing from the first commit; written from EffectEditorFragment, its Kotlin form, which names its Java helpers
 * otherwise: EditorUpdateHandler is EffectEditorHandler (its kinds by the values they take), EditorStateObserver is
 * ErrorObserver, EffectEditorProvider is EffectArgsProvider.
 */
typealias EditorUpdateHandler = EffectEditorHandler
typealias EditorStateObserver = ErrorObserver
typealias EffectEditorProvider = EffectArgsProvider

/** `n`: the values that are not null, handed to the callback for the owner's life. */
internal fun <T> LiveData<T>.n(owner: LifecycleOwner, callback: (T) -> Any?) = observeNonNull(owner, callback)

/** `e`: every value, handed to the observer for the owner's life. */
internal fun <T> LiveData<T>.e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

/** The effect and type that the editor was opened with. */
data class EffectEditorArgs(val effectUuid: ParcelUuid?, val effectType: Class<*>)

/** The effects of the editor's type alone (the timeline shows only those). */
class EffectTypeFilter(private val viewModel: EffectEditorCaptionsViewModel, private val effectType: Class<*>) :
    (List<TimelineEffect>) -> List<TimelineEffect> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(effects: List<TimelineEffect>): List<TimelineEffect> =
        viewModel.filterByClass(effectType, effects) as List<TimelineEffect>
}

/** The editor's limits: the lanes shown at once, and the longest an effect may last (the clips' length). */
class EffectEditorConfig(@JvmField val maxVisibleCount: Int, @JvmField var maxDurationMs: Long) {
    /** The shortest an effect may last, and the drag's vibration (the timeline's callback, EditorTimelineCallback kind 2). */
    @JvmField var durationMs = 500L
    @JvmField var vibrationDurationMs = 50L
    /** The lane new effects start from (LoadEffects: the next lane is never below it). */
    @JvmField var minTimelineIndex = 0
}

/** While the screen is started: the clips' thumbnails, as they come, onto its timeline. */
class EditorStateCollector(private val fragment: EffectEditorFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.thumbsFlow.collect {
            (fragment.requireView().findViewById<com.fenriro.sdk.veui.ui.widget.timeline.TimelineContainerView>(
                com.app.ellatro.R.id.timeline)).setThumbs(it)
        }
    }
}

/** The captions list's rows for caption text effects (LoadEffects: the session's captions), each unchecked. */
fun List<TimelineEffect>.toCaptionItems(): List<app.effects7.CheckableData> = map {
    app.effects7.CheckableData(captions2.CaptionsData(it.uuid.uuid, it.startOnTimelineMs,
        it.startOnTimelineMs + it.effectDurationMs, (it as app.effects5.TextEffect).appearanceParams.text), false)
}
