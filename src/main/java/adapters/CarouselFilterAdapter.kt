/*
 * Each filter becomes a square, centred label whose side is carousel_item_width. Binding casts the
 * list entry at that position to Effect2, shows its name and sets a click that reports that name
 * to the listener.
 */
package adapters

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.ellatro.R
import effects.Effect2
import ui.OptionSelectionListener

/**
 * Missing from the first commit: the recorder's colour-filter carousel (EffectCatalog.filterEffects): one item a
 * filter, named; a tap hands the filter's name to the listener (CreateVideoActions).
 */
class CarouselFilterAdapter(
    private val context: Context,
    private val filters: List<*>,
    private val listener: OptionSelectionListener
) : RecyclerView.Adapter<CarouselFilterAdapter.FilterHolder>() {

    class FilterHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterHolder {
        val label = TextView(context)
        val width = context.resources.getDimensionPixelSize(R.dimen.carousel_item_width)
        label.layoutParams = RecyclerView.LayoutParams(width, width)
        label.gravity = Gravity.CENTER
        return FilterHolder(label)
    }

    /**
     * A list entry that is not an Effect2 throws ClassCastException here. The click listener is
     * set again on every bind, so a recycled label reports the filter now bound to it rather than
     * its earlier one.
     */
    override fun onBindViewHolder(holder: FilterHolder, position: Int) {
        val filter = filters[position] as Effect2
        holder.label.text = filter.name
        holder.label.setOnClickListener { listener.onItemSelected(filter.name) }
    }

    override fun getItemCount(): Int = filters.size
}
