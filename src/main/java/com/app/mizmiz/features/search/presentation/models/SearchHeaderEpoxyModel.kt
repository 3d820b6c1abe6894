/*
 * Epoxy model that puts a single title string into a text view and always takes two grid spans,
 * whatever the total span count.
 */
package com.app.mizmiz.features.search.presentation.models

import app.ui.binding.SingleTextBinding
import com.app.ellatro.R
import com.app.mizmiz.util.epoxy.ViewBindingKotlinModel

data class SearchHeaderEpoxyModel(
    val title: String
) : ViewBindingKotlinModel<SingleTextBinding>(R.layout.single_text_binding) {

    override fun SingleTextBinding.bind() {
        textView.text = title
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }
}
