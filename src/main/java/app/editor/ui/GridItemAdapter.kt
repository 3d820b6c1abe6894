/*
 * Lays out items as a three-column grid: each new row view is sized to a third of totalWidth minus
 * its start and end margins, and binding casts the holder to ItemViewHolder.
 */
package app.editor.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.animation2.QuizAdapter
import app.dialog.ItemViewHolder
import recycler.RecyclerViewHolder
import app.ui2.BoundActionFunction

class GridItemAdapter(val totalWidth: Int, onItemClick: BoundActionFunction) : QuizAdapter(ClearRequest.INSTANCE) {
    val onItemClick: (Any?) -> Any? = onItemClick

    init {
        setHasStableIds(true)
    }

    /**
     * Stable ids come from the item's hashCode widened to Long, so an item's hash must not change
     * while it is listed.
     */
    override fun getItemId(position: Int): Long = getItem(position).hashCode().toLong()
    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(getItem(position))
    }
    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558611, parent, false)
        val lp = view.layoutParams as ViewGroup.LayoutParams
        // Three items per row, minus the item's own horizontal margins
        lp.width = (totalWidth / 3) - (if (view.layoutParams is ViewGroup.MarginLayoutParams) (view.layoutParams as ViewGroup.MarginLayoutParams).marginEnd else 0) - (if (view.layoutParams is ViewGroup.MarginLayoutParams) (view.layoutParams as ViewGroup.MarginLayoutParams).marginStart else 0)
        // Example: totalWidth 1000 with 8px margins on each side gives 333 − 8 − 8 = 317, since
        // the division truncates; params without margins subtract nothing.
        view.layoutParams = lp
        return ActionViewHolder(this, view)
    }
}
