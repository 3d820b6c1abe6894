package editor.text

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenriro.android.sdk.ve.timeline.captions.CaptionsCheckableColorView

/**
 * The text editor's colour list (written from BaseTextEditorFragment and ColorViewHolder): colour resource ids, the
 * one at selectedPosition shown checked; a click hands the colour to onSelect.
 */
class SessionConfigCallback(val onSelect: (Int) -> Unit) : RecyclerView.Adapter<ColorViewHolder>() {
    var currentList: List<Int> = emptyList()
        private set
    var selectedPosition = RecyclerView.NO_POSITION

    fun submitList(list: List<Int>) {
        currentList = list
        notifyDataSetChanged()
    }

    fun onItemClicked(colorId: Int) = onSelect(colorId)

    override fun getItemCount() = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        val size = (parent.resources.displayMetrics.density * 40).toInt()
        val view = CaptionsCheckableColorView(parent.context, null)
        view.layoutParams = RecyclerView.LayoutParams(size, size)
        return ColorViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) = holder.bind(currentList[position])
}
