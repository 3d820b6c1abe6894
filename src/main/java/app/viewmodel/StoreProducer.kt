package app.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** A view-model store producer (missing; written from StickerPickerDialog): the owner's store. */
class StoreProducer(private val kind: Int, private val owner: Function0<*>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (owner() as ViewModelStoreOwner).viewModelStore
}
