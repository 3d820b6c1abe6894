/*
 * A horizontal RecyclerView that damps horizontal flings by dividing their velocity by FRICTION,
 * and stores a filter listener set by callers.
 */
package com.app.ellatro.features.custom.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import editor.EditorViewModel
import ui.OptionSelectionListener

class HorizontalCarouselRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : RecyclerView(context, attrs) {

    /**
     * Horizontal orientation, not reversed.
     */
    val carouselLayoutManager: LinearLayoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    @JvmField val itemDecoration: EditorViewModel = EditorViewModel()
    private var scrollOffset = 0
    private var filterItemClickListener: OptionSelectionListener? = null

    // Slows down horizontal flings
    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        // Uses integer division, so a 3000 px/s fling becomes 1000 and any velocity under 3 in
        // magnitude becomes 0; the vertical velocity passes through unchanged.
        return super.fling(velocityX / FRICTION, velocityY)
    }

    fun setOnFilterClickListener(filterItemClickListener: OptionSelectionListener) {
        this.filterItemClickListener = filterItemClickListener
    }

    companion object {
        const val DEFAULT_STATE = 0
        private const val FRICTION = 3
    }
}
