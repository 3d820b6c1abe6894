package streamadapters

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * The cells of the live viewer's participant grid (absent from the first commit; LiveStreamsFragment gives it the
 * participants that StreamGridLayoutManager lays out and a callback for a tapped participant). Each participant gets a
 * cell that fills its grid span; a tap hands that participant to [onParticipantClicked].
 */
class StreamLayerAdapter(
    private val context: Context,
    private val participants: ArrayList<Any?>,
    private val onParticipantClicked: (Any?) -> Unit,
) : RecyclerView.Adapter<StreamLayerAdapter.LayerHolder>() {

    class LayerHolder(val layer: FrameLayout) : RecyclerView.ViewHolder(layer)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayerHolder =
        LayerHolder(FrameLayout(context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: LayerHolder, position: Int) {
        val participant = participants[position]
        holder.layer.setOnClickListener { onParticipantClicked(participant) }
    }

    override fun getItemCount(): Int = participants.size
}
