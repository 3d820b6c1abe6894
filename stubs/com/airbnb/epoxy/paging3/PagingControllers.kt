// Stand-in for epoxy-paging3's controllers (com.airbnb.android:epoxy-paging3 is not declared in the build; the
// lead may declare it at 4.6.2, with androidx.paging's runtime, and drop this file). Only what MultiCaseLambda
// cases 17 and 18 call: the item model built for a position and its item (not generic: the file casts to the raw
// class, which Kotlin refuses for the served generic one).
package com.airbnb.epoxy.paging3

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel

abstract class PagedListEpoxyController : EpoxyController() {
    abstract fun buildItemModel(currentPosition: Int, item: Any?): EpoxyModel<*>
}

abstract class PagingDataEpoxyController : EpoxyController() {
    abstract fun buildItemModel(currentPosition: Int, item: Any?): EpoxyModel<*>
}
