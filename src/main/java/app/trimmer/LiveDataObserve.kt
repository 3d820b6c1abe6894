package app.trimmer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** The trimmer screen's `n(owner, action)` (nowhere in the first commit): LiveData.observe with a function. */
fun <T> LiveData<T>.n(owner: LifecycleOwner, action: (T) -> Unit) = observe(owner) { action(it) }
