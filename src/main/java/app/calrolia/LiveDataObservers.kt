package app.calrolia

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Missing from the first commit; written from its callers (ObjectEffectEditorFragment): the live data observed for
 * the owner's life, its null values skipped, the others handed to the callback.
 */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, callback: (T) -> Any?) {
    observe(owner) { value -> if (value != null) callback(value) }
}
