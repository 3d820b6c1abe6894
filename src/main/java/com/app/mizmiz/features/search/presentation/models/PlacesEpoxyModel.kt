/*
 * Epoxy model that renders one UserData as a card with its full name and username. When the row is
 * tapped it hands the item to onItemClick, either through the listener set in bind or through
 * handleItemClick.
 */
package com.app.mizmiz.features.search.presentation.models

import app.ui.binding.CardItemBinding2
import com.app.ellatro.R
import com.app.mizmiz.util.epoxy.ViewBindingKotlinModel
import com.ellatro.core.data.auth.model.UserData

data class PlacesEpoxyModel(
    val item: UserData,
    private val onItemClick: (UserData) -> Unit,
    val position: Int
) : ViewBindingKotlinModel<CardItemBinding2>(R.layout.card_item_2) {

    override fun CardItemBinding2.bind() {
        titleText.setText(item.fullName)
        caption.setText(item.userName)

        rootView.setOnClickListener {
            onItemClick(item)
        }
    }

    /**
     * Ignores its arguments and always claims two spans, so in a two-span grid each card fills a
     * row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    companion object {
        /** The row's click as the first commit's ClickListener kind 21 hands it on: the item to the listener. */
        @JvmStatic
        fun handleItemClick(model: PlacesEpoxyModel, view: android.view.View) {
            model.onItemClick(model.item)
        }
    }
}
