/*
 * A RecyclerView that can be inflated from layout attributes, passing 0 as its default style
 * attribute.
 */
package com.app.ellatro.features.live.streams.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class StreamLayerRecyclerView(
    context: Context, attrs: AttributeSet?,
) : RecyclerView(context, attrs, DEFAULT_VALUE) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
