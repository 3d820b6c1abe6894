/*
 * Epoxy model for one TagItem row: the tag text is the title and its view count is the
 * description. A tap passes on the tag plus the position given at construction.
 */
package com.app.mizmiz.features.search.presentation.models

import app.ui.binding.TitleRowBinding
import com.app.ellatro.R
import com.app.mizmiz.util.epoxy.ViewBindingKotlinModel
import com.ellatro.core.data.search.model.TagItem

data class TagsEpoxyModel(
    val item: TagItem,
    private val onItemClick: (TagItem, Int) -> Unit,
    val position: Int
) : ViewBindingKotlinModel<TitleRowBinding>(R.layout.title_row) {

    override fun TitleRowBinding.bind() {
        titleText.setText(item.text)
        // Plain interpolation: a views value of 1200 reads "1200 Views", with no number formatting
        // or plural handling.
        descriptionText.text = "${item.views} Views"

        rootView.setOnClickListener {
            onItemClick(item, position)
        }
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    companion object {
        /** The row's click as the first commit's ClickListener kind 22 hands it on: the tag and its position. */
        @JvmStatic
        fun handleItemClick(model: TagsEpoxyModel, view: android.view.View) {
            model.onItemClick(model.item, model.position)
        }
    }
}
