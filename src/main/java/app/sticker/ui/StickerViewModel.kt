package app.sticker.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.editor3.EditorException
import app.editor4.Sticker
import app.editor4.StickerBundle
import domain.StickerDataSource

/**
 * The sticker picker's view model (missing from the first commit; written from its callers): LoadStickerCoroutine
 * asks the repository for a page and hands it to onStickersLoaded, or waits errorDelay and reports the failure;
 * StickerPickerDialog observes the stickers loaded so far and the failures.
 */
class StickerViewModel(val repository: StickerDataSource) : ViewModel() {

    val errorDelay = 1000L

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
}
