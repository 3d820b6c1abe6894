package app.observers

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Written from its callers (EditorFragment kinds 7 and 8): an Observer that hands each non-null value to a function
 * (the editor's EditorViewCallback kinds, Function1s that unbox their value). [kind] names the caller's slot.
 */
class FunctionObserver(@JvmField val kind: Int, @JvmField val block: (Any?) -> Any?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value != null) block(value)
    }
}

/**
 * The first commit's LiveData observe calls under their short names (about 40 lines of the editor's screens call
 * `c_2.i0(liveData).n(owner, function)` and `.e(owner, observer)`): `n` observes the non-null values with a function
 * (the `observeNonNull` its readers name), `e` is `observe`.
 */
fun <T> LiveData<T>.n(owner: LifecycleOwner, block: (T) -> Any?) {
    observe(owner) { value -> if (value != null) block(value) }
}

fun <T> LiveData<T>.e(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner, observer)
}
