package app.browser

import app.audio.browser.AppException
import app.audio.browser.AudioBrowserState
import app.audio.browser.Category2
import app.audio.browser.DataState
import app.audio.browser.FailureState
import app.audio.browser.Track
import app.effects7.SortOrder
import app.music3.DurationTrackData
import app.music3.TrackCategory
import app.music3.TrackCategoryRepository
import app.audio.browser.SuccessState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/*
 * The audio browser view model's coroutines (nowhere in the first commit; written from AudioBrowserViewModel, which
 * launches them with CoroutineLauncher.launch as suspend blocks over its scope): each is a Function2 (scope,
 * continuation) that runs its suspend body.
 */

private fun AudioBrowserViewModel.send(result: Any, items: (List<*>) -> List<Any>) {
    when (result) {
        is DataState<*> -> {
            val list = result.data as List<*>
            events.tryEmit(if (list.isEmpty()) ShowEmptyAction.INSTANCE else SetLoadingStatusAction(SuccessState(items(list))))
        }
        is FailureState<*> -> AudioBrowserUpdateHandler(this, 2).invoke(result.exception)
    }
}

/** Loads the categories under [category] whose title holds [searchQuery] (the loader's createTrackDraft). */
class ModelLoaderFactory(
    private val owner: AudioBrowserViewModel,
    private val category: TrackCategory?,
    private val searchQuery: String,
    private val loader: TrackCategoryRepository,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Unit = {
            owner.events.tryEmit(ShowLoadingAction.INSTANCE)
            owner.send(loader.createTrackDraft(category, searchQuery)) { list -> list.map { Category2(it as TrackCategory) } }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Loads the tracks of [category] whose title matches [searchQuery] (the loader's addTrackToDraft), newest first. */
class EditorScreen(
    private val label: Int,
    private val index: Int,
    private val category: TrackCategory?,
    private val loader: TrackCategoryRepository,
    private val owner: AudioBrowserViewModel,
    private val searchQuery: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Unit = {
            owner.events.tryEmit(ShowLoadingAction.INSTANCE)
            val selected = (owner.navigationStack.d() as AudioBrowserState?)?.selectedTrack
            owner.send(loader.addTrackToDraft(category, SortOrder.DESC, searchQuery, index)) { list ->
                AudioBrowserViewModel.mergeTrackData(list.map { Track(it as DurationTrackData, false, false) }, selected) as List<Any>
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Collects the browser's state flow into the navigation stack (AudioBrowserFlowCollector kind 1). */
class NavigationStateCollector(
    private val flow: Flow<*>,
    private val owner: AudioBrowserViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Unit = { flow.collect(AudioBrowserFlowCollector(owner, 1)) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/**
 * Collects the view model's actions (a search query, or a retry that DispatchLambda 16 posts when the device's music
 * changes) and reloads the shown content for it (AudioBrowserFlowCollector kind 0); the query is kept in the view
 * model's searchQuery, so a retry reloads the current one.
 */
class LoadingStatusCollector(
    private val owner: AudioBrowserViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Unit = {
            val reload = AudioBrowserFlowCollector(owner, 0)
            owner.actions.collect { action ->
                if (action is String) owner.searchQuery.l(action)
                reload.emit(owner.searchQuery.d() as String? ?: "")
            }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
