package editor.text

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import text.overlay.TextOnVideoTypeface
import views.setOnClick

/**
 * The text editor's typeface list (written from BaseTextEditorFragment, TextEditorFragment and EffectRenderer): each
 * typeface's name in its own face, the one at selectedPosition activated; a click hands the typeface to onSelect.
 * submitList's commit runs once the list shows.
 */
class SessionStateCallback(val onSelect: (TextOnVideoTypeface) -> Unit) :
    RecyclerView.Adapter<SessionStateCallback.TypefaceViewHolder>() {
    var currentList: List<TextOnVideoTypeface> = emptyList()
        private set
    var selectedPosition = RecyclerView.NO_POSITION

    fun submitList(list: List<TextOnVideoTypeface>, commit: Runnable?) {
        currentList = list
        notifyDataSetChanged()
        commit?.run()
    }

    override fun getItemCount() = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypefaceViewHolder {
        val view = TextView(parent.context)
        val pad = (parent.resources.displayMetrics.density * 8).toInt()
        view.setPadding(pad, pad, pad, pad)
        return TypefaceViewHolder(view)
    }

    override fun onBindViewHolder(holder: TypefaceViewHolder, position: Int) {
        val typeface = currentList[position]
        with(holder.itemView as TextView) {
            tag = typeface
            text = typeface.name
            this.typeface = typeface.typeface
            isActivated = position == selectedPosition
        }
    }

    inner class TypefaceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.setOnClick { clicked -> onSelect(clicked.tag as TextOnVideoTypeface) }
        }
    }
}
