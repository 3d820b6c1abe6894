/*
 * Lays out participants in two columns, widening the last one when the count is odd.
 */
package com.app.ellatro.features.live.streams.presentation

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class StreamGridLayoutManager(context: Context, @JvmField val participants: List<Any?>) : GridLayoutManager(context, 2) {

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when {
                    // With 3 participants, position 2 spans both columns and fills its own row;
                    // with 4, every cell spans 1.
                    participants.size % 2 == 1 && position == participants.size - 1 -> 2
                    else -> 1
                }
            }
        }
    }
}
