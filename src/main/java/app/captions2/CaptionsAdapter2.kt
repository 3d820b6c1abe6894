/*
 * Binds caption text into RecyclerView rows. Each row's text color follows the item's checked
 * flag, and the row at position a() minus one gets an extra bottom margin based on
 * containerHeight. Method h does the full bind. Method i either rebinds fully or, when given
 * payloads, only recolors the row. Method j inflates text_view and wraps it in a SimpleViewHolder.
 */
package app.captions2

import D3.C0_2
import android.view.LayoutInflater
import android.view.ViewGroup.MarginLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.effects7.CheckableData
import app.view.binding.TextViewBinding
import captions2.CaptionsData
import com.airbnb.epoxy.t_2
import app.animation2.u_2
import com.app.ellatro.R
import androidx.core.content.ContextCompat

internal class CaptionsAdapter2(private val containerHeight: Int) : u_2(t_2(6)) {

    override fun h(holder: C0_2, position: Int) {
        val vh = holder as SimpleViewHolder

        val layout = vh.x
        // Margins are reset to zero on every bind, so a view that once got the large bottom margin
        // does not keep it at another position.
        if (layout.layoutParams is MarginLayoutParams) {
            val p = layout.layoutParams as MarginLayoutParams
            p.setMargins(0, 0, 0, 0)
            layout.requestLayout()
        }

        val lastIndex = a() - 1
        val binding = vh.binding

        if (position == lastIndex) {
            binding.captionsSegment.text =
                ((t(position) as CheckableData).data as CaptionsData).text
            // measure(0, 0) passes UNSPECIFIED specs, so measuredHeight is the text's
            // unconstrained height rather than its wrapped height.
            binding.captionsSegment.measure(0, 0)
            val textViewHeight = binding.captionsSegment.measuredHeight

            val paddingValue = binding.root.context.getResources().getDimension(R.dimen.gap_12).toInt()
            // Bottom margin lets the last item scroll up to the top of the container.
            val newMargin = containerHeight - textViewHeight - (paddingValue * 2)

            if (layout.layoutParams is MarginLayoutParams) {
                val p = layout.layoutParams as MarginLayoutParams
                p.setMargins(0, 0, 0, newMargin)
                layout.requestLayout()
            }
        }
        val item = t(position) as CheckableData
        binding.captionsSegment.text = (item.data as CaptionsData).text
        val colorRes = if (item.checked) R.color.active else R.color.text_gray
        binding.captionsSegment.setTextColor(
            ContextCompat.getColor(binding.root.context, colorRes)
        )
    }

    override fun i(
        holder: C0_2,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val vh = holder as SimpleViewHolder
        if (payloads.isEmpty()) {
            h(vh, position)
        } else {
            // Only a first payload equal to Boolean true triggers a recolor; any other payload
            // leaves the row unchanged.
            val checked: Boolean = payloads[0] == true
            if (checked) {
                // The color comes from the item's current checked flag, not from the payload
                // value.
                val checkedValue: Boolean =
                    (t(position) as CheckableData).checked
                val binding = vh.binding
                val colorRes = if (checkedValue) R.color.active else R.color.text_gray
                binding.captionsSegment.setTextColor(
                    ContextCompat.getColor(binding.root.context, colorRes)
                )
            }
        }
    }

    override fun j(parent: RecyclerView, viewType: Int): C0_2 {
        val binding = TextViewBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.text_view, parent, false
            )
        )

        return SimpleViewHolder(binding)
    }
}
