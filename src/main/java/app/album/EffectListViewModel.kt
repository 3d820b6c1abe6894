/*
 * Keeps the effect list and the current selection, and publishes them as checkable gallery items
 * for observers of thumbs. Loading, selecting and downloading each take loadMutex and then switch
 * to the dispatcher, so they run one at a time over the shared items list and selectedEffect. Each
 * of them ends by calling publishItems, which rebuilds the whole published list from items.
 */
package app.album

import androidx.lifecycle.MutableLiveData
import app.media.source.EmptySource
import app.media.source.MediaDataProvider
import app.media.source.MediaSource
import app.model.CheckableSimpleGalleryResource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class EffectListViewModel(
    val simpleMediaDataProvider: MediaDataProvider,
    val dispatcher: CoroutineDispatcher,
) {

    private val effectsLiveData = MutableLiveData<List<CheckableSimpleGalleryResource>>()
    /** The list as CameraViewModel reads it (its galleryThumbsLive). */
    val thumbs: androidx.lifecycle.LiveData<List<CheckableSimpleGalleryResource>> get() = effectsLiveData
    /**
     * Changed only under loadMutex; outside code may read it, but adding to it directly bypasses
     * the published list until the next publish.
     */
    @JvmField val items = ArrayList<MediaSource>()

    private val loadMutex = Mutex()
    @JvmField var selectedEffect: MediaSource? = null

    /**
     * A single EmptySource is reused across reloads, and lazyDelegate hands out this same
     * instance.
     */
    private val emptyItem = lazy(LazyThreadSafetyMode.NONE) { EmptySource() }

    /** The list's default entry as the compiled selection bodies read it (AlbumRefreshContinuation, ShapeSyncJob). */
    @JvmField val lazyDelegate: Lazy<EmptySource> = object : Lazy<EmptySource> by emptyItem {}

    companion object {
        /** The list published with the selection marked, as the compiled bodies call it (AlbumSelectContinuation …). */
        @JvmStatic fun postItems(viewModel: EffectListViewModel, list: ArrayList<MediaSource>) = viewModel.publishItems(list)

        @JvmStatic fun publishItems(viewModel: EffectListViewModel, list: ArrayList<MediaSource>) = viewModel.publishItems(list)
    }

    private fun publishItems(list: ArrayList<MediaSource>) {
        val selectedEffect = this.selectedEffect
        // An item is marked checked when its sourceUri equals the selection's; the third flag
        // marks the empty entry.
        effectsLiveData.value = list.map {
            CheckableSimpleGalleryResource(it, it.sourceUri == selectedEffect?.sourceUri, it is EmptySource)
        }
    }

    suspend fun loadEffects() {
        loadMutex.withLock {
            withContext(dispatcher) {
                items.clear()
                // Publishing the cleared list lets observers see an empty list while the provider
                // is queried.
                publishItems(items)
                // The empty entry always sits first and counts as selected only when nothing is
                // selected.
                items.add(emptyItem.value.also { it.isSelected = selectedEffect == null })
                items.addAll(simpleMediaDataProvider.getEffects())
                // With no selection, find returns the empty entry, which was just flagged. With a
                // selection, it is matched again by URI, and it becomes null if the provider no
                // longer returns that effect.
                selectedEffect = if (selectedEffect == null) {
                    items.find { it.isSelected }
                } else {
                    items.find { it.sourceUri == selectedEffect?.sourceUri }
                }
                publishItems(items)
            }
        }
    }

    suspend fun selectEffect(effect: MediaSource) {
        loadMutex.withLock {
            withContext(dispatcher) {
                selectedEffect = effect
                items.forEach {
                    it.isSelected = it.sourceUri == effect.sourceUri
                }
                publishItems(items)
            }
        }
    }

    /**
     * The downloaded effect moves to index 0, ahead of the empty entry, and is shown unselected.
     */
    suspend fun downloadEffect(effect: MediaSource) {
        loadMutex.withLock {
            withContext(dispatcher) {
                items.remove(effect)
                simpleMediaDataProvider.downloadEffect(effect)
                items.add(0, effect)
                effect.isSelected = false
                publishItems(items)
            }
        }
    }
}
