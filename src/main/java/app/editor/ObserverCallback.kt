package app.editor

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.editor5.EffectsData

/**
 * LoadTracksJob's observer of the AR list (1001; nowhere in the tree, written from its call): the first list that
 * arrives becomes the editor's effects list, as the other branches' lists do, and the observer leaves the list.
 */
class ObserverCallback(private val listLive: LiveData<*>, private val viewModel: EditorViewModel) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        listLive.removeObserver(this)
        viewModel.loadingState.value = EffectsData(value as List<*>, false)
    }
}
