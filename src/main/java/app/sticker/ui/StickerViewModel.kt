package app.sticker.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.editor3.EditorException
import app.editor4.Sticker
import app.editor4.StickerBundle
import domain.StickerDataSource

/**
 * The sticker picker's view model (missing from the first commit; written from its callers): LoadStickerCoroutine
 * asks the repository for a page and hands it to onStickersLoaded, or waits errorDelay and reports the failure;
 * StickerPickerDialog observes the stickers loaded so far and the failures; its search field, retry button and the
 * list's end start a search (a new one replaces the list and cancels the one under way) or load its next page.
 * The SDK graph makes it (ServiceDefinition2 25, its StickerPanelViewModel) from the GIF sticker repository and the
 * "taskDelayMs" long, its errorDelay.
 */
class StickerViewModel(val repository: StickerDataSource, val errorDelay: Long) : ViewModel() {

    private val items = MutableLiveData<List<Sticker>>(emptyList())
    val stickerItems: LiveData<List<Sticker>> = items

    private val events = MutableLiveData<EditorException>()
    val stickerEvents: LiveData<EditorException> = events

    /** A later page is added after the stickers already shown. */
    fun onStickersLoaded(bundle: StickerBundle) {
        items.value = items.value.orEmpty() + bundle.stickers
    }

    fun onLoadError(e: EditorException) {
        events.value = e
    }

    private var query = ""
    private var loading: Job? = null

    /** The picker opens on the trending page: the repository loads trending for an empty query. */
    init { search("") }

    fun search(query: String) {
        loading?.cancel()
        this.query = query
        items.value = emptyList()
        loading = viewModelScope.launch { LoadStickerCoroutine(this@StickerViewModel, query, 0).invoke(this) }
    }

    /** The next page starts after the stickers listed (the source pages by offset); one load at a time. */
    fun loadNextPage() {
        if (loading?.isActive == true) return
        val offset = items.value.orEmpty().size
        loading = viewModelScope.launch { LoadStickerCoroutine(this@StickerViewModel, query, offset).invoke(this) }
    }
}
