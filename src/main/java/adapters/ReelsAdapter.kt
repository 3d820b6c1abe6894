package adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ellatro.core.data.video.model.VideoItem

/**
 * The feed's pages (ReelViewFragment's vertical pager): one page a video, showing its thumbnail through Glide.
 * Binding a page asks the fragment to preload from that position. [onLikePressed] is what a page's like reports.
 */
class ReelsAdapter(
    private val context: Context,
    private val onStartPreload: (Int) -> Unit,
    val onLikePressed: (String, Boolean) -> Unit,
) : RecyclerView.Adapter<ReelsAdapter.PageHolder>() {

    private var items: List<Any> = emptyList()

    /** Keeps the caller's list itself, so the caller's later additions show after a notify. */
    fun setItems(items: List<Any>) {
        this.items = items
        notifyDataSetChanged()
    }

    /** The shown list itself (the fragment's, handed in by setItems), as the feed's collectors clear it. */
    @Suppress("UNCHECKED_CAST")
    val videos: MutableList<Any> get() = items as MutableList<Any>

    /**
     * FeedStateCollector hands over a copy of a page that it has already added to the fragment's list, which is the
     * shown list itself: the rows are only announced.
     */
    fun addItems(page: List<Any>) {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val thumbnail = ImageView(context)
        thumbnail.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        thumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
        return PageHolder(thumbnail)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val video = items[position] as? VideoItem
        holder.video = video
        Glide.with(context).load(video?.thumbnail).into(holder.thumbnail)
        onStartPreload(position)
    }

    class PageHolder(val thumbnail: ImageView) : RecyclerView.ViewHolder(thumbnail) {
        var video: VideoItem? = null
    }
}
