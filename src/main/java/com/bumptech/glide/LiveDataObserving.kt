package com.bumptech.glide

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.dialog.OneShotValue

/**
 * Missing from the first commit, written from its caller (ExtendedCoverFragment: `state.i0().n(owner, ::show)` for a
 * state, `events.i0().e(owner, ::onEvent)` for one-shot events): observes the live data with a function.
 */
fun LiveData<*>.i0(): LiveDataObserving = LiveDataObserving(this)

class LiveDataObserving(private val source: LiveData<*>) {
    /** Each value, non-null, to the function. */
    @Suppress("UNCHECKED_CAST")
    fun <T> n(owner: LifecycleOwner, onValue: (T) -> Unit) {
        source.observe(owner) { value -> if (value != null) onValue(value as T) }
    }

    /** Each one-shot value (OneShotValue) once, its content to the function. */
    @Suppress("UNCHECKED_CAST")
    fun <T> e(owner: LifecycleOwner, onEvent: (T) -> Unit) {
        source.observe(owner) { value -> ((value as? OneShotValue)?.take())?.let { onEvent(it as T) } }
    }
}
